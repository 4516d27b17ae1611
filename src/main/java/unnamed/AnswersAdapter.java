/*
 * Adapts a list of Answers to a spinner. The closed spinner and its drop-down both use the
 * platform's simple spinner layouts, and each row's text is replaced with the item's answer text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvobex.zadfresh.model.survey.Answers;

import java.util.List;

/**
 * Spinner rows of a choice question, each showing its answer text.
 */
public class AnswersAdapter extends ArrayAdapter<Answers> {
    public AnswersAdapter(Context context, List<Answers> answers) {
        super(context, android.R.layout.simple_spinner_item, answers);
        // Without this, the drop-down rows would reuse the closed-spinner layout passed to super.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindText(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindText(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The cast holds because both platform layouts here are TextViews. The answer text overwrites
     * whatever super bound from the item.
     */
    private View bindText(View view, int position) {
        ((TextView) view).setText(getItem(position).getAnswer());
        return view;
    }
}
