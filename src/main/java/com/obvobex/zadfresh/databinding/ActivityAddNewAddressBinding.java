/*
 * Holds the add-address screen's views, looked up once by id when the binding is built. inflate
 * makes the layout with no parent and hands the root to the private constructor, which finds every
 * other view from it.
 */
package com.obvobex.zadfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.obvobex.zadfresh.R;
import com.obvobex.zadfresh.core.view.CurrentLocationButton;

/**
 * View binding of activity_add_new_address: the map container with its pin, the place search
 * and the title, description and save controls.
 */
public final class ActivityAddNewAddressBinding implements ViewBinding {
    /**
     * Root of activity_add_new_address; the layout's top element must be a FrameLayout or the cast
     * in inflate fails.
     */
    private final FrameLayout root;
    /**
     * findViewById returns null for an id the layout lacks, so each field below is null if its
     * view is absent.
     */
    public final FrameLayout mapContainer;
    public final AppCompatImageView imageViewPin;
    public final AppCompatImageView imageViewSearchIcon;
    public final ProgressBar progressBarSearch;
    public final AppCompatAutoCompleteTextView autoCompleteTextViewSearch;
    /**
     * Typed as the app's CurrentLocationButton, so the view with this id must be that class or a
     * subclass, or the assignment fails.
     */
    public final CurrentLocationButton addressSearchView;
    public final RecyclerView recyclerViewAddresses;
    public final EditText editTextTitle;
    public final EditText editTextDescription;
    public final ProgressBar progressBarAddressDescription;
    public final MaterialButton buttonSave;
    public final ProgressBar progressBarAddAddress;

    private ActivityAddNewAddressBinding(FrameLayout root) {
        this.root = root;
        this.mapContainer = root.findViewById(R.id.map_container);
        this.imageViewPin = root.findViewById(R.id.image_view_pin);
        this.imageViewSearchIcon = root.findViewById(R.id.image_view_search_icon);
        this.progressBarSearch = root.findViewById(R.id.progress_bar_search);
        this.autoCompleteTextViewSearch = root.findViewById(R.id.auto_complete_text_view_search);
        this.addressSearchView = root.findViewById(R.id.address_search_view);
        this.recyclerViewAddresses = root.findViewById(R.id.recycler_view_addresses);
        this.editTextTitle = root.findViewById(R.id.edit_text_title);
        this.editTextDescription = root.findViewById(R.id.edit_text_description);
        this.progressBarAddressDescription = root.findViewById(R.id.progress_bar_address_description);
        this.buttonSave = root.findViewById(R.id.button_save);
        this.progressBarAddAddress = root.findViewById(R.id.progress_bar_add_address);
    }

    /**
     * Narrows the return type to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityAddNewAddressBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and nothing is attached;
        // the caller adds the root itself.
        View root = inflater.inflate(R.layout.activity_add_new_address, null, false);
        return new ActivityAddNewAddressBinding((FrameLayout) root);
    }
}
