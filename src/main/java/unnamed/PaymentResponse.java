package unnamed;

/**
 * Reply to paying a hyper-market order: status 0 means paid, anything else carries a message.
 */
public class PaymentResponse {
    public int status;
    public String message;

    public PaymentResponse() {
    }

    public PaymentResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
