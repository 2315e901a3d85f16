package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.OrderBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**订单列表解析类型*/
class OrderListType extends TypeToken<List<OrderBean>>{
}
