package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.GiftPackageBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**礼包列表解析类型*/
class GiftPackageListType extends TypeToken<List<GiftPackageBean>>{
}
