package unnamed;

import com.obvobex.zadfresh.orders.WebChatActivity;

/**
 * Member injection of WebChatActivity; the activity component implements it.
 */
public interface WebChatActivityInjector {
    void inject(WebChatActivity webChatActivity);
}
