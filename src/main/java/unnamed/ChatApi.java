/*
 * Wraps two asynchronous ApiService calls for the order chat and reports their results to one
 * ChatListener. The service is taken from ApiClient once, in the constructor. markOrderNotified
 * reports the order's chat flag only when a body arrives and stays silent otherwise.
 * uploadAttachment always ends in either onImageUploaded or onImageUploadFailed.
 */
package unnamed;

import com.obvobex.zadfresh.model.chat.UploadChatImageResponse;
import com.obvobex.zadfresh.model.orders.OrderStatusResponse;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server calls of the shopper chat: the order's chat status and the image upload.
 */
public class ChatApi {
    public final ChatListener listener;
    public final ApiService apiService;

    public ChatApi(ChatListener listener) {
        this.listener = listener;
        this.apiService = ApiClient.getApiService();
    }

    /** Reads the order's status when the chat was opened from a notification. */
    public void markOrderNotified(int orderId) {
        apiService.getOrderStatus(orderId).enqueue(new Callback<OrderStatusResponse>() {
            @Override
            public void onResponse(Call<OrderStatusResponse> call, Response<OrderStatusResponse> response) {
                OrderStatusResponse body = response.body();
                if (body != null) {
                    listener.onChatStatus(body.getShopperChatEnabled());
                }
            }

            // A failed status request is ignored, so the listener's chat state stays as it was.
            @Override
            public void onFailure(Call<OrderStatusResponse> call, Throwable t) {
            }
        });
    }

    public void uploadAttachment(int marketTypeId, Integer orderId, MultipartBody.Part image) {
        apiService.uploadChatImage(marketTypeId, orderId, image).enqueue(new Callback<UploadChatImageResponse>() {
            @Override
            public void onResponse(Call<UploadChatImageResponse> call, Response<UploadChatImageResponse> response) {
                UploadChatImageResponse body = response.body();
                // Success needs the success flag, a non-null data object and a non-null image URL.
                // A missing piece at any level counts as a failed upload, and so does a null body
                // from an error status.
                if (body != null && body.getSuccess() && body.getData() != null && body.getData().getImageUrl() != null) {
                    listener.onImageUploaded(body.getData().getImageUrl());
                } else {
                    listener.onImageUploadFailed();
                }
            }

            @Override
            public void onFailure(Call<UploadChatImageResponse> call, Throwable t) {
                listener.onImageUploadFailed();
            }
        });
    }
}
