/*
 * Shows a fixed list of place predictions, one data-bound row each, and reports taps through
 * onItemClick.
 */
package com.obvobex.zadfresh.addresses.add

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import unnamed.DataBindingBase

/**
 * The place predictions of a search; the part matching the query is bold.
 */
class PredictionAdapter(
    private val predictions: List<AutocompletePrediction>
) : RecyclerView.Adapter<PredictionAdapter.PredictionViewHolder>() {

    /**
     * Read at tap time, so it can be set after the adapter is attached; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((AutocompletePrediction) -> Unit)? = null

    override fun getItemCount() = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PredictionViewHolder(
        DataBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PredictionViewHolder, position: Int) {
        val prediction = predictions[position]
        // Both variables are set before executePendingBindings, so a recycled row shows the new
        // prediction at once rather than on the next frame.
        holder.binding.setStyle(StyleSpan(Typeface.BOLD))
        holder.binding.setPrediction(prediction)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(prediction) }
    }

    class PredictionViewHolder(val binding: DataBindingBase) : RecyclerView.ViewHolder(binding.root)
}
