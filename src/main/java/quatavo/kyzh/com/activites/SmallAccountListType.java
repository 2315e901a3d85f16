/*
 * Gson TypeToken subclass that keeps the List<XHInfo> type argument available at runtime.
 */
package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.bean.XHInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SmallAccountListType extends TypeToken<List<XHInfo>> {
}
