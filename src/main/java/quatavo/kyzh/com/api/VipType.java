package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.VipBean;

import com.google.gson.reflect.TypeToken;

/**VIP等级解析类型*/
class VipType extends TypeToken<VipBean>{
}
