package app.hydraulic.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service describes it in its JSON purchase data; only the product id
 * and the purchase token are read.
 */
public class Purchase {

    public String itemType;
    public String originalJson;
    public String sku;
    public String token;

    public Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // getString throws JSONException when productId is missing, which fails the whole query.
        // optString gives an empty token instead of throwing.
        this.sku = o.getString("productId");
        this.token = o.optString("purchaseToken");
    }
}
