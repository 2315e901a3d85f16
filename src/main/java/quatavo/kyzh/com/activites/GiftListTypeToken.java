package quatavo.kyzh.com.activites;

import quatavo.kyzh.com.bean.XHInfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class GiftListTypeToken extends TypeToken<List<XHInfo>> {

    private final SmallAccountListCallback parent;

    GiftListTypeToken(SmallAccountListCallback celerity) {
        this.parent = celerity;
    }
}
