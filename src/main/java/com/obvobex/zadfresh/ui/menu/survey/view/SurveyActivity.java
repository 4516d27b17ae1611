/*
 * Runs a survey that shows one question at a time. After checking the intent extras and the
 * logged-in user, it asks the presenter for questions by survey type, and the SurveyView callbacks
 * fill in the screen. IndicatorLayout tracks the current step. Next and previous clicks redraw the
 * question text and swap a free-text, spinner or date input into the container. Every input writes
 * into the shared options list, which holds one Options entry per question id, with a position
 * field equal to its index in the list. Revisiting a question therefore updates its entry rather
 * than adding a new one. The send button appears only on the last step and posts all collected
 * options in a single AnswersRequest.
 */
package com.obvobex.zadfresh.ui.menu.survey.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.settings.SurveySettings;
import com.obvobex.zadfresh.model.survey.Answers;
import com.obvobex.zadfresh.model.survey.AnswersRequest;
import com.obvobex.zadfresh.model.survey.Options;
import com.obvobex.zadfresh.model.survey.Question;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.menu.survey.widget.IndicatorLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AnswersAdapter;
import unnamed.SessionManager;
import unnamed.SurveyPresenter;
import unnamed.SurveyView;
import androidx.core.content.ContextCompat;

public class SurveyActivity extends BaseActivity
        implements IndicatorLayout.IndicationListener, SurveyView {

    //Settings
    public SurveySettings settings;

    //Layout Views
    @BindView(R.id.indicator_layout) public IndicatorLayout indicatorLayout;
    @BindView(R.id.complete_order_button) public TextView nextButton;
    @BindView(R.id.previousButton) public TextView previousButton;
    @BindView(R.id.sendButton) public TextView sendButton;
    @BindView(R.id.question_txt_view) public TextView questionTxtView;
    @BindView(R.id.custom_layout_container) public FrameLayout containerLayout;
    @BindView(R.id.survey_layout) public CardView surveyLayout;

    //Custom Input Views
    public DatePicker datePicker;
    /**
     * Set by showQuestions and indexed by the step numbers that IndicatorLayout returns.
     */
    public List<Question> questions;

    //Answer
    public List<Options> options;
    /**
     * Created in showQuestions with the first question's group id and either the order id or the
     * user id. The options list is attached only when sending.
     */
    public AnswersRequest answersRequest;
    /**
     * Filled from the session user before loading. It goes into the request only for non-order
     * surveys.
     */
    public int userId;
    /**
     * Id of the most recently picked spinner answer across all questions. It stays -1 until one is
     * picked.
     */
    public int selectedAnswerId = -1;


    //Presenter
    public SurveyPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_survey_layout;
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        presenter = new SurveyPresenter(this);
        // Without the survey_settings extra there is nothing to load. The activity finishes and
        // returns before checkLoginAndLoadSurvey, which reads settings.
        if (intent.hasExtra("survey_settings")) {
            settings = intent.getParcelableExtra("survey_settings");
        } else {
            finish();
            return;
        }
        checkLoginAndLoadSurvey();
    }

    @OnClick(R.id.complete_order_button)
    public void onNextClicked() {
        // moveNext returns the step to show. That index selects the question and also decides
        // whether the send button is visible.
        int currentQuestion = indicatorLayout.moveNext();
        Question question = questions.get(currentQuestion);
        questionTxtView.setText(question.getQuestionText());
        showQuestionInput(question);
        updateSendButtonVisibility(currentQuestion);
    }

    @OnClick(R.id.previousButton)
    public void onPreviousClicked() {
        // Same as stepping forward, but backwards. showQuestionInput puts back any answer stored
        // on an earlier visit.
        int currentQuestion = indicatorLayout.movePrevious();
        Question question = questions.get(currentQuestion);
        questionTxtView.setText(question.getQuestionText());
        showQuestionInput(question);
        updateSendButtonVisibility(currentQuestion);
    }

    @OnClick(R.id.sendButton)
    public void confirmClickListener() {
        // The loading state stays until onAnswersSent. The whole options list, including entries
        // from earlier steps, goes out in one request keyed by the survey type.
        showLoading(true, this);
        answersRequest.setOptions(options);
        presenter.sendAnswers(settings.getSurveyType(), answersRequest);
    }

    // UTIL METHODS
    /**
     * Force width to match window
     */
    public final void setupWindow() {
        // Called only once questions exist, so this activity is registered as the indication
        // listener before the step count is set.
        Window window = this.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorLayout.setIndicationListener(this);
    }

    /**
     * Show send button if the step is the last one
     *
     * @param step The current step of the survey indicator
     */
    public final void updateSendButtonVisibility(int step) {
        // With four questions, the send button shows only at step 3. With a single question, it
        // shows at step 0 straight away.
        if (step == questions.size() - 1) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            sendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the right custom input according to the {@link Question#getQuestionType()} field
     *
     * @param question The current question to be answered
     */
    public final void showQuestionInput(Question question) {
        // Each case clears the container before adding its input, so only one input is on screen.
        // A type other than 1, 2 or 3 changes nothing and leaves the previous input in place.
        switch (question.getQuestionType()) {
            // Free text answer
            case 1:
                // The height of 250 is in pixels, because FrameLayout.LayoutParams takes raw pixel
                // sizes. The width fills the container.
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250);
                EditText answerEditText = new EditText(SurveyActivity.this);
                answerEditText.setGravity(Gravity.TOP | Gravity.START);
                answerEditText.setBackgroundColor(ContextCompat.getColor(
                        SurveyActivity.this, R.color.light_grey));
                answerEditText.setPadding(5, 5, 5, 5);
                answerEditText.setLayoutParams(params);
                answerEditText.setHint(getString(R.string.write_answer_here));

                containerLayout.removeAllViews();
                containerLayout.addView(answerEditText);

                // Restores an earlier answer before the watcher is attached, so putting it back
                // does not count as an edit.
                Options options = findOptionByQuestionId(question.getId());
                if (options != null) {
                    answerEditText.setText(options.getAnswer());
                }

                // Writes on every change, so the latest text is stored even if the user never
                // leaves the field.
                answerEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The entry is looked up again on each change because the first keystroke
                        // creates it. Later keystrokes update it in place through its stored
                        // position.
                        Options options = findOptionByQuestionId(question.getId());
                        if (options != null) {
                            SurveyActivity.this.options.get(options.getPosition()).setAnswer(s.toString());
                        } else {
                            options = new Options();
                            options.setAnswer(s.toString());
                            // An option id of -1 marks a typed answer that has no predefined
                            // choice.
                            options.setOptionId(-1);
                            options.setQuestionId(question.getId());
                            // The position is taken as the list size before adding. This keeps
                            // position equal to the list index that options.get relies on.
                            options.setPosition(SurveyActivity.this.options.size());
                            SurveyActivity.this.options.add(options);
                        }
                    }
                });
                break;


            // Multiple choice
            case 2:
                // The list now starts with the placeholder, so spinner position p maps directly to
                // answers.get(p). For example, with three real answers the spinner has four rows,
                // and position 2 is the second real answer.
                List<Answers> answers = getAnswersForQuestion(question);
                AnswersAdapter adapter = new AnswersAdapter(SurveyActivity.this, answers);
                Spinner spinner = new Spinner(SurveyActivity.this);
                spinner.setAdapter(adapter);
                containerLayout.removeAllViews();
                containerLayout.addView(spinner);

                // Puts back the row chosen on an earlier visit. setSelection takes the stored
                // spinner row, not the answer id.
                Options existingOptionObject = findOptionByQuestionId(question.getId());
                if (existingOptionObject != null) {
                    spinner.setSelection(existingOptionObject.getSpinnerPosition());
                }

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the "choose an answer" placeholder
                        if (position != 0) {
                            Options options = findOptionByQuestionId(question.getId());
                            if (options != null) {
                                // Both the answer id and the spinner row are stored. The id goes
                                // into the request, and the row restores the selection when the
                                // question is revisited.
                                selectedAnswerId = answers.get(position).getId();
                                SurveyActivity.this.options.get(options.getPosition()).setOptionId(selectedAnswerId);
                                SurveyActivity.this.options.get(options.getPosition()).setSpinnerPosition(position);
                            } else {
                                options = new Options();
                                // The answer text stays empty for choice questions, because the
                                // choice is carried by the option id.
                                options.setAnswer("");
                                selectedAnswerId = answers.get(position).getId();
                                options.setOptionId(selectedAnswerId);
                                options.setQuestionId(question.getId());
                                options.setPosition(SurveyActivity.this.options.size());
                                options.setSpinnerPosition(position);
                                SurveyActivity.this.options.add(options);
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
                break;



            // Date
            case 3:
                // A single DatePicker is kept in a field and reused for every date question rather
                // than being rebuilt.
                if (datePicker == null) {
                    FrameLayout.LayoutParams datePickerParams =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                    datePicker = new DatePicker(SurveyActivity.this);
                    datePicker.setLayoutParams(datePickerParams);
                    containerLayout.removeAllViews();
                    containerLayout.addView(datePicker);
                } else {
                    containerLayout.removeAllViews();
                    containerLayout.addView(datePicker);
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // init resets the picker to today's date each time the question is shown and
                // replaces the previous listener. It does not call the listener, so nothing is
                // stored until the user changes the date.
                datePicker.init(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        new DatePicker.OnDateChangedListener() {
                            @Override
                            public void onDateChanged(DatePicker picker, int year, int month, int day) {
                                // DatePicker months are zero-based, hence the +1. No zero padding
                                // is added, so month index 0 and day 5 produce the year followed
                                // by -1-5.
                                String date = year + "-" + (month + 1) + "-" + day;
                                Options options = findOptionByQuestionId(question.getId());
                                if (options != null) {
                                    SurveyActivity.this.options.get(options.getPosition()).setAnswer(date);
                                } else {
                                    options = new Options();
                                    options.setAnswer(date);
                                    options.setOptionId(-1);
                                    options.setQuestionId(question.getId());
                                    options.setPosition(SurveyActivity.this.options.size());
                                    SurveyActivity.this.options.add(options);
                                }
                            }
                        });
                break;

        }
    }

    /**
     * Used to add a default "Choose an option" answer at list start if none exists
     *
     * @param question The question to get answers from
     */
    public final List<Answers> getAnswersForQuestion(Question question) {
        // Modifies the question's own list in place. The check on the first entry stops a second
        // placeholder from being inserted when the question is shown again. Null or empty lists
        // are returned unchanged.
        List<Answers> answers = question.getAnswersList();
        if (answers != null && answers.size() > 0) {
            if (!answers.get(0).getAnswer().equals(getString(R.string.choose_an_answer))) {
                Answers defaultAnswer = new Answers();
                defaultAnswer.setId(-1);
                defaultAnswer.setAnswer(getString(R.string.choose_an_answer));
                answers.add(0, defaultAnswer);
            }
        }
        return answers;
    }

    /**
     * Check if a user is logged in or not, and load the survey accordingly
     */
    public final void checkLoginAndLoadSurvey() {
        // With a user present, the loading state is shown and the request is made. Without one,
        // the activity finishes, and the login toast is skipped for auto-displayed surveys.
        User user = SessionManager.getUser(this);
        if (user != null) {
            showLoading(true, this);
            this.userId = user.getId();
            loadSurvey(settings.getSurveyType());

        } else {
            if (!settings.isAutoDisplay()) {
                Toast.makeText(this, R.string.must_login_first, Toast.LENGTH_SHORT).show();
            }
            showLoading(false, this);
            finish();
        }
    }

    /**
     * Find an options object by its question Id
     *
     * @param questionId The id of the question which the answer is related to
     * @return The Options object, return null if the answer is new
     */
    public final Options findOptionByQuestionId(int questionId) {
        // A linear scan that returns the first entry with the given question id. Each input
        // creates an entry only when this returns null, so a question never gets more than one
        // entry.
        for (int index = 0; index < options.size(); index++) {
            if (options.get(index).getQuestionId() == questionId) {
                return options.get(index);
            }
        }
        return null;
    }

    // PRESENTER METHODS
    @Override
    public void showQuestions(List<Question> questions) {
        // Builds the whole survey state. options and answersRequest are recreated here, so earlier
        // answers are discarded if this runs again.
        this.questions = questions;
        showLoading(false, this);
        if (this.questions != null && this.questions.size() > 0) {
            setupWindow();
            indicatorLayout.setChildesCount(this.questions.size());
            Question question = this.questions.get(0);
            questionTxtView.setText(question.getQuestionText());
            options = new ArrayList<>();
            answersRequest = new AnswersRequest();
            answersRequest.setGroupId(question.getGroupId());
            // For order surveys, the order id string must be numeric, because Integer.valueOf
            // throws NumberFormatException otherwise.
            if (settings.getSurveyType().equals("order")) {
                answersRequest.setOrderId(Integer.valueOf(settings.getOrderId()));
            } else {
                answersRequest.setUserId(userId);
            }
            showQuestionInput(question);
            updateSendButtonVisibility(0);
            // Next is hidden when there is only one question, since step 0 is already the last
            // step.
            setNextEnabled(this.questions.size() > 1);
            surveyLayout.setVisibility(View.VISIBLE);
        } else {
            // A null or empty question list ends the activity. The no-survey toast is skipped for
            // auto-displayed surveys.
            if (!settings.isAutoDisplay()) {
                Toast.makeText(this, R.string.no_active_survey, Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    @Override
    public void onAnswersSent(boolean hasAnswered, String message) {
        showLoading(false, this);
        // On failure the activity stays open with its answers kept, so send can be pressed again.
        if (hasAnswered) {
            Toast.makeText(SurveyActivity.this, message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, R.string.send_survey_failure, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the send
        // button.
        if (isEnabled) {
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setPreviousEnabled(boolean isEnabled) {
        if (isEnabled) {
            previousButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.INVISIBLE);
        }
    }

    public final void loadSurvey(String type) {
        // Only "general" and "order" trigger a request. Any other type sends no request at all.
        switch (type) {
            case "general":
                presenter.loadQuestions(type, user.getId());
                break;
            case "order":
                // An order survey without an order id cannot be loaded, so the activity finishes.
                if (settings.getOrderId() != null) {
                    presenter.loadQuestions(type, Integer.parseInt(settings.getOrderId()));
                } else {
                    finish();
                }
                break;
        }
    }
}
