// Stand-in for Crescento's CrescentoImageView (developer.shivam:crescento), which no registry
// serves. It shows its image like a plain ImageView, without the curved bottom edge.
package developer.shivam.crescento;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CrescentoImageView extends AppCompatImageView {
    public CrescentoImageView(Context context) {
        super(context);
    }

    public CrescentoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrescentoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
