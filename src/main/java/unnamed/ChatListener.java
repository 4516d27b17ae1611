package unnamed;

/**
 * Results of the chat's server calls.
 */
public interface ChatListener {
    void onImageUploaded(String imageUrl);

    void onImageUploadFailed();

    /** shopper_chat_enabled of the order; 1 lets the user write. */
    void onChatStatus(int chatStatus);
}
