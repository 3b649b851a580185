package app.hydraulic.billing;

/**
 * Outcome of a billing operation: the response code of the billing service (0 = OK) or one of
 * IabHelper's own negative codes, with a message.
 */
public class IabResult {

    public int response;
    public String message;

    /**
     * The fields are public and mutable, so a caller can change the code after construction;
     * isSuccess reads the current value.
     */
    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    /**
     * True only for response 0. IabHelper's negative codes and every nonzero service code count as
     * failures.
     */
    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }
}
