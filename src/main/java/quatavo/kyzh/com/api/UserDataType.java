package quatavo.kyzh.com.api;

import quatavo.kyzh.com.bean.DataBean;

import com.google.gson.reflect.TypeToken;

/**用户信息解析类型*/
class UserDataType extends TypeToken<DataBean>{
}
