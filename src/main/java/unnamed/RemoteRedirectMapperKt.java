/*
 * Converts a network RemoteRedirect into the Redirect model, copying category id, content id,
 * content type, market id and root category id in constructor order.
 */
package unnamed;

import com.obvobex.zadfresh.data.model.redirect.Redirect;
import com.obvobex.zadfresh.data.network.response.RemoteRedirect;

public final class RemoteRedirectMapperKt {
    public static final Redirect toRedirect(RemoteRedirect $this$toRedirect) {
        return new Redirect($this$toRedirect.getCategoryId(), $this$toRedirect.getContentId(),
                $this$toRedirect.getContentType(), $this$toRedirect.getMarketId(),
                $this$toRedirect.getRootCategoryId());
    }
}
