/*
 * Shows one Service in a landing list row. setService stores it and calls changed() on the
 * LayoutBinding base, and bindValues writes name, description and image from it. The constructor
 * looks up the three views and then calls invalidateAll.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.obvobex.zadfresh.data.model.services.Service;

/**
 * Binding of layout/row_service.xml: one service of the landing list.
 */
public final class RowServiceBindingImpl extends LayoutBinding {
    public final ImageView imageViewService;
    public final TextView textViewServiceName;
    public final TextView textViewServiceDescription;
    /**
     * Null until setService; bindValues then writes null texts and passes a null image.
     */
    private Service service;

    public RowServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        imageViewService = root.findViewById(R.id.imageViewService);
        textViewServiceName = root.findViewById(R.id.textViewServiceName);
        textViewServiceDescription = root.findViewById(R.id.textViewServiceDescription);
        invalidateAll();
    }

    public static RowServiceBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Built directly with the default binding component; the row joins parent only when
        // attachToParent is true.
        return new RowServiceBindingImpl(DataBindingUtil.getDefaultComponent(),
                inflateView(inflater, R.layout.row_service, parent, attachToParent));
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
        changed();
    }

    @Override
    protected void bindValues() {
        // Read once so every view is filled from the same service.
        Service service = this.service;
        textViewServiceName.setText(service != null ? service.getName() : null);
        textViewServiceDescription.setText(service != null ? service.getDescription() : null);
        ImageBindings.loadImage(imageViewService, service != null ? service.getImage() : null);
    }
}
