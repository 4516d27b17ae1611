/*
 * Shows the chat for one order and lets the customer send text or image messages. On start,
 * onIntentReceived reads the order payload from the intent. It then builds the messages and
 * settings references under shoppersChats, keyed by the order code, and loads messages; each child
 * added to the messages reference goes through showMessage into the adapter. A send pushes a new
 * key, writes the message map under it and sets the sending flag, which the next child-added
 * callback uses to play the outgoing sound and reset the input. Chat status, the settings node and
 * a message count all change blocking through setBlockedState.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.model.notification.ChatPayload;
import com.obvobex.zadfresh.model.chat.Message;
import com.obvobex.zadfresh.model.chat.Settings;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.splash.view.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertSheetDialog;
import unnamed.ChatApi;
import unnamed.ChatListener;
import unnamed.ChildListener;
import androidx.core.content.ContextCompat;
import unnamed.CrashReporter;
import unnamed.DataSnapshot;
import unnamed.DatabaseReference;
import unnamed.FetchError;
import unnamed.FileUtils;
import unnamed.FirebaseDb;
import unnamed.ImageCompressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.SessionManager;
import unnamed.Task;
import unnamed.ValueListener;

public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ChatListener {

    /**
     * Request code for the gallery pick started by openImagePicker and matched in
     * onActivityResult; the image preview screen uses request code 1 instead.
     */
    private static final int PERMISSIONS_CODE = 1234;

    @BindView(R.id.chat_recyclerView) public RecyclerView replayRecyclerView;
    @BindView(R.id.no_messages_txtView) public TextView noMessagesTxtView;
    @BindView(R.id.message_editText) public EditText newMessageEditText;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.send_button) public ImageButton sendButton;
    @BindView(R.id.attach_button) public ImageButton attachButton;
    @BindView(R.id.block_txt_view) public TextView blockTxtView;
    @BindView(R.id.input_layout) public LinearLayout inputLayout;
    @BindView(R.id.order_code_txtview) public TextView orderCodeTxtView;
    @BindView(R.id.user_name_txtView) public TextView userNameTxtView;
    @BindView(R.id.rl_toolbar_layout) public Toolbar toolbar;

    public DatabaseReference settingsRef;
    public ValueListener settingsListener;
    /**
     * True while the input is hidden; checkMessageLimit reads it so the limit notice does not
     * replace a block message already on screen.
     */
    public boolean blocked;
    /**
     * Parcelable read from the intent extra chat_payload; initMessageRefs dereferences it without
     * a null check, so the activity needs that extra to start.
     */
    public ChatPayload chatPayload;
    public DatabaseReference messagesRef;
    public ChildListener messageListener;
    /**
     * Set in onPause so that onResume reruns handlePayload and loadMessages only after a pause,
     * not on the first start.
     */
    public boolean paused;
    public MediaPlayer mediaPlayer;
    /**
     * Set just before a message is written; the next child-added callback runs onMessageAdded and
     * clears it.
     */
    public boolean sending;
    /**
     * List handed to MessagesAdapter in setupRecycler; updateEmptyState checks it for emptiness
     * and onMessageAdded scrolls by its size.
     */
    public List<Message> messages;
    public MessagesAdapter messagesAdapter;
    public ChatApi chatApi;
    /**
     * Caption returned by the image preview screen, held while the upload runs so onImageUploaded
     * can send it with the image URL.
     */
    public String pendingText;
    /**
     * False while a load is running; showMessage plays the incoming sound only once it is true, so
     * messages delivered before the load finishes make no sound.
     */
    public boolean loaded;
    /**
     * OneSignal user id of this device, or null when no device state exists; sent as playerId in
     * every message payload.
     */
    public String playerId = "";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_layout;
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        chatApi = new ChatApi(this);
        swipeRefreshLayout.setOnRefreshListener(this);

        fetchPlayerId();

        readPayloadFromIntent();

        setupHeader();

        watchInputText();

        initMessageRefs();

        setupRecycler();

        handlePayload();

        checkMessageLimit();

        loadMessages();
    }

    public final void watchInputText() {
        // Swaps the send and attach buttons as the text turns empty or non-empty after each edit.
        newMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Trimming means text made only of spaces keeps the attach button showing instead
                // of the send button.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    updateSendButton(false);
                } else {
                    updateSendButton(true);
                }
            }
        });

    }

    /**
     * Send and attach share one spot in the input row; exactly one of them is visible after each
     * call.
     */
    public final void updateSendButton(boolean hasValue) {
        if (hasValue) {
            sendButton.setVisibility(View.VISIBLE);
            attachButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.GONE);
            attachButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes any earlier settings listener before adding a new one, so repeated calls from
     * handlePayload on resume keep a single listener. Settings with isBlocked true hide the input;
     * anything else, including no settings at all, shows it.
     */
    public final void listenToSettings() {
        if (settingsListener != null) {
            settingsRef.removeEventListener(settingsListener);
        }
        settingsListener = new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Settings settings = snapshot.getValue(Settings.class);
                if (settings != null && settings.isBlocked) {
                    setBlockedState(true, getString(R.string.shopper_blocked_message));
                } else {
                    setBlockedState(false, null);
                }
            }

            @Override
            public void onCancelled(FetchError error) {

            }
        };
        settingsRef.addValueEventListener(settingsListener);
    }

    @Override
    public void onRefresh() {
        loadMessages();
    }

    /**
     * Opens the picker at once if either storage permission is already granted; otherwise asks for
     * both through Dexter and closes the chat if any is denied.
     */
    public final void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker();
        } else {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system prompt without showing any
                            // rationale.
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                openImagePicker();
                            } else {
                                finish();
                            }
                        }
                    })
                    .check();
        }
    }

    /**
     * Compresses the picked image at quality 50; if compression throws IOException, the error is
     * reported and the uncompressed file for the same URI is returned instead.
     */
    public final File compressImage(Uri uri) {
        File compressedImageFile;
        File actualFile = FileUtils.getFile(this, uri);
        try {
            ImageCompressor compressor = new ImageCompressor(this);
            compressor.setQuality(50);
            compressedImageFile = compressor.compressToFile(actualFile);
        } catch (IOException e) {
            CrashReporter.getInstance().recordException(e);
            e.printStackTrace();
            compressedImageFile = FileUtils.getFile(this, uri);
        }
        return compressedImageFile;
    }

    /**
     * Reads the message node once: with more than 1000 children, for example 1001, the input is
     * hidden with the limit notice unless a block is already shown; at exactly 1000 nothing
     * changes.
     */
    public final void checkMessageLimit() {
        messagesRef.addListenerForSingleValueEvent(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                long msgCount = snapshot.getChildrenCount();
                if (msgCount > 1000 && !blocked) {
                    setBlockedState(true, getString(R.string.sorry_chat_limit));
                }
            }

            @Override
            public void onCancelled(FetchError error) { }

        });
    }

    /**
     * The child listener is created and attached only on the first call, so refreshes and resumes
     * do not add it twice. Each call also adds a fresh value listener that stops the spinner,
     * marks the load done and then removes itself.
     */
    public void loadMessages() {
        loaded = false;
        swipeRefreshLayout.setRefreshing(true);
        if (messageListener == null) {
            messageListener =new ChildListener() {
                @Override
                public void onChildAdded(DataSnapshot snapshot, String previousChildKey) {
                    // The first child added after a send is taken as that message: it plays the
                    // outgoing sound, scrolls and clears the input before the message is shown.
                    if (sending) {
                        onMessageAdded();
                        sending = false;
                    }
                    Message message = snapshot.getValue(Message.class);
                    showMessage(message);
                }

                @Override
                public void onChildChanged(DataSnapshot snapshot, String previousChildKey) {

                }

                @Override
                public void onChildRemoved(DataSnapshot snapshot, String previousChildKey) {

                }

                @Override
                public void onChildMoved(DataSnapshot snapshot) {

                }

                @Override
                public void onCancelled(FetchError error) {
                    onLoadFailed();
                }
            };
            messagesRef.addChildEventListener(messageListener);
        }
        messagesRef.addValueEventListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stopRefreshing();
                loaded = true;
                // Removing this listener inside its own callback makes it act on one data change
                // only.
                messagesRef.removeEventListener(this);
            }

            @Override
            public void onCancelled(FetchError error) {
                stopRefreshing();
            }
        });
    }

    /**
     * Runs when the child listener is cancelled; stops the spinner and shows the empty text if the
     * list has no messages.
     */
    public void onLoadFailed() {
        stopRefreshing();
        updateEmptyState();
    }

    public final void readPayloadFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            chatPayload = intent.getParcelableExtra("chat_payload");
        }
    }

    /**
     * A notification payload marks the order as notified through the chat API and applies no
     * status here; any other payload applies its status id. Both paths run again on every resume
     * after a pause.
     */
    public final void handlePayload() {
        if (chatPayload != null) {
            if (chatPayload.isNotificationData()) {
                String orderID = null;
                try {
                    orderID = chatPayload.getOrderId();
                    // A null or non-numeric order id throws here and is reported with the raw
                    // value, so the screen keeps running.
                    int id = Integer.parseInt(orderID);
                    chatApi.markOrderNotified(id);
                } catch (Exception e) {
                    // Joining with an empty string turns a null id into the text null for the
                    // report key.
                    CrashReporter.getInstance().setCustomKey("orderID", "" + orderID);
                    CrashReporter.getInstance().recordException(e);
                }

            } else {
                handleChatStatus(chatPayload.getStatusId());
            }
        }
    }

    public final void setupHeader() {
        if (chatPayload != null) {
            userNameTxtView.setText(firstName(chatPayload.getUserName()));
            // The label is the order_num string followed directly by the code, with no separator
            // added.
            orderCodeTxtView.setText(String.format("%s%s", getString(R.string.order_num), chatPayload.getOrderCode()));
        }

        setSupportActionBar(toolbar);
        // Called after setSupportActionBar so the up arrow belongs to this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void initMessageRefs() {
        FirebaseDb db = FirebaseDb.getInstance();
        // Both references sit under shoppersChats/<orderCode>; ChatSettingsActivity builds the
        // same settings path from the chat_id extra that openSettings passes.
        messagesRef = db.getReference("shoppersChats").child(String.valueOf(chatPayload.getOrderCode())).child("messages");
        settingsRef = db.getReference("shoppersChats").child(String.valueOf(chatPayload.getOrderCode())).child("settings");
    }

    public final void setupRecycler() {
        messages = new ArrayList<>();
        messagesAdapter = new MessagesAdapter(messages);
        replayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        replayRecyclerView.setAdapter(messagesAdapter);
    }

    public final void fetchPlayerId() {
        // A null device state leaves playerId null, replacing its empty-string default.
        playerId = OneSignal.getDeviceState() != null ? OneSignal.getDeviceState().getUserId() : null;
    }

    /**
     * Returns an empty name when no user is stored in the session, so sendMessage always has some
     * user name.
     */
    public final String currentUserName() {
        User user = SessionManager.getUser(this);
        if (user != null) {
            return user.getName();
        } else {
            return "";
        }
    }

    /**
     * Keeps the text before the first space, so a two-word name shows only its first word; a null
     * name is reported and replaced by the unknown string.
     */
    public final String firstName(String fullName) {
        if (fullName == null) {
            CrashReporter.getInstance().recordException(new NullPointerException("chatPayload.getUserName() is NULL"));
            return getString(R.string.unknown);
        } else if (fullName.contains(" ")) {
            return fullName.substring(0, fullName.indexOf(" "));
        } else {
            return fullName;
        }
    }

    /**
     * Re-enables the send button disabled in sendReplay and clears the text, which through the
     * watcher brings back the attach button.
     */
    public final void resetComposer() {
        stopRefreshing();
        sendButton.setEnabled(true);
        newMessageEditText.setText("");
    }

    public final void stopRefreshing() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.attach_button)
    public void onAttachPressed(){
        requestStoragePermissions();
    }

    /**
     * The preview screen gets the URI as a string under chatimage and replies on request code 1;
     * the empty bundle adds no extras.
     */
    public final void openSendImage(Uri uri) {
        Intent sendImageIntent = new Intent(this, SendImageActivity.class);
        Bundle sendImageBundle = new Bundle();
        sendImageIntent.putExtra("chatimage", uri.toString());
        sendImageIntent.putExtras(sendImageBundle);
        startActivityForResult(sendImageIntent, 1);
    }

    public final void openImagePicker() {
        // Picks from the shared image gallery; the result comes back with PERMISSIONS_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PERMISSIONS_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result: a non-null URI goes on to the preview screen, otherwise a generic error
        // is shown.
        if (requestCode == PERMISSIONS_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                openSendImage(uri);
            } else {
                Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Preview result: the image URI string and caption come back in the result intent, and
            // the caption waits in pendingText until the upload callback.
            Uri imageuri = Uri.parse(data.getStringExtra("image"));
            pendingText = data.getStringExtra("message");

            if (imageuri != null) {
                uploadImage(imageuri);
            } else {
                Toast.makeText(this, R.string.failed_to_upload_image, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows loading, compresses the file and posts it as multipart field image; the loading is
     * cleared on upload failure or once the follow-up send completes. The order id must parse as
     * an integer.
     */
    public final void uploadImage(Uri imageUri) {
        showLoading(true, this);
        File imageFile = compressImage(imageUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);
        chatApi.uploadAttachment(1, Integer.valueOf(chatPayload.getOrderId()), image);
    }



    @Override
    public void onImageUploadFailed() {
        showLoading(false, this);
        Toast.makeText(this, R.string.failed_to_upload_image, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        sendMessage(pendingText, imageUrl);
    }

    /**
     * Only status 1 leaves blocking to the settings node; every other status hides the input with
     * the cannot-send message.
     */
    public final void handleChatStatus(int statusId) {
        if (statusId == 1) {
            listenToSettings();
        } else {
            setBlockedState(true, getString(R.string.can_not_send_messages));
        }
    }

    /**
     * Sets blocked first so that checkMessageLimit sees it; when unblocking, the message argument
     * is ignored.
     */
    public final void setBlockedState(boolean shouldBlock, String message) {
        blocked = shouldBlock;
        if (blocked) {
            inputLayout.setVisibility(View.GONE);
            blockTxtView.setText(message);
            blockTxtView.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            blockTxtView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_activity_menu, menu);
        return true;
    }

    /**
     * Every item, known or not, is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_call:
                showCallDialog();
                break;
            case R.id.action_settings:
                openSettings();
                break;
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick(R.id.send_button)
    public void sendReplay() {
        // Stays disabled until resetComposer runs after the message comes back through the child
        // listener, which stops a second tap from sending twice.
        sendButton.setEnabled(false);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.out_going_message_sound);
        sendMessage(newMessageEditText.getText().toString(), "");
    }

    /**
     * Extra data carried by each message: order code and id, the signed-in user's name and mobile
     * and this device's player id. SessionManager.getUser is used without a null check here, so a
     * user must be stored.
     */
    public final Map<String, String> buildPayloadMap() {
        Map<String, String> map = new HashMap<>();
        map.put("orderCode", String.valueOf(chatPayload.getOrderCode()));
        map.put("orderId", String.valueOf(chatPayload.getOrderId()));
        map.put("userName", SessionManager.getUser(this).getName());
        map.put("phoneNum", SessionManager.getUser(this).getMobile());
        map.put("playerId", playerId);
        return map;
    }

    /**
     * Builds a customer message addressed to the order's player id, reserves a key with push,
     * stores that key in the message and writes the map under it in one updateChildren call, so
     * the message id matches its node name. Text sends pass an empty image URL.
     */
    public final void sendMessage(String messageText, String imageUrl) {
        Message message = new Message();
        message.setText(messageText);
        message.setUserType("customer");
        message.setOpponentPlayerId(chatPayload.getPlayerId());
        message.setUserName(currentUserName());
        message.setPayLoadMap(buildPayloadMap());
        message.setImageUrl(imageUrl);
        message.setActionTaken("");
        String messageType = resolveMessageType(message.getText(), imageUrl);
        message.setMessageType(messageType);

        DatabaseReference fetchRef = messagesRef.push();
        String key = fetchRef.getKey();
        message.setMessageId(key);

        Map<String, Object> messagesMap = message.toMap();
        Map<String, Object> messageActiveShopper = new HashMap<>();
        messageActiveShopper.put(key, messagesMap);

        // Set before the write so the child-added callback the write causes is seen as this send.
        sending = true;
        messagesRef
                .updateChildren(messageActiveShopper)
                .addOnCompleteListener(this, task -> onSendCompleted(task));
    }

    public final String resolveMessageType(String messageText, String imageUrl) {
        // A caption or an image gives text_image, so text-only and image messages share one type;
        // only when both are empty is the type empty.
        if (!TextUtils.isEmpty(imageUrl) || !TextUtils.isEmpty(messageText)) {
            return "text_image";
        }
        return "";
    }

    /**
     * Runs on success and failure alike; it only clears the loading shown by uploadImage.
     */
    private void onSendCompleted(Task task) {
        showLoading(false, this);
    }

    public void onMessageAdded() {
        playSound(false);
        replayRecyclerView.smoothScrollToPosition(messages.size());
        resetComposer();
    }

    /**
     * Null values are ignored; each message is appended and scrolled into view, and after the
     * first load a message whose user type is not customer plays the incoming sound.
     */
    public final void showMessage(Message message) {
        if (message != null) {
            messagesAdapter.addMessage(message);
            replayRecyclerView.smoothScrollToPosition(replayRecyclerView.getAdapter().getItemCount() - 1);
            if (loaded) {
                if (!message.getUserType().equals("customer")) {
                    playSound(true);
                }
            }
        }
    }

    public void updateEmptyState() {
        if (!messages.isEmpty()) {
            replayRecyclerView.setVisibility(View.VISIBLE);
            noMessagesTxtView.setVisibility(View.GONE);
        } else {
            replayRecyclerView.setVisibility(View.GONE);
            noMessagesTxtView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirmation sheet with the opponent's name and formatted phone number; the positive button
     * dials that number and the negative one only closes the sheet.
     */
    public void showCallDialog() {
        if (chatPayload != null) {
            AlertSheetDialog callDialog = new AlertSheetDialog(this, 4);
            callDialog.setIcon(R.drawable.ic_phone);
            callDialog.setTitle(getString(R.string.call) + " " + chatPayload.getUserName());
            callDialog.setMessage(getString(R.string.call_alert) + " " + SessionManager.formatPhoneNumber(chatPayload.getPhoneNum()) + "?");
            callDialog.setNegativeButtonText(getString(R.string.cancel));
            callDialog.setPositiveButtonText(getString(R.string.call));
            callDialog.setNegativeClickListener(AlertSheetDialog::dismiss);
            callDialog.setPositiveClickListener(d -> callCustomer(d));
            callDialog.show();
        }
    }

    private void callCustomer(AlertSheetDialog dialog) {
        dialog.dismiss();
        SessionManager.dialNumber(SessionManager.formatPhoneNumber(chatPayload.getPhoneNum()), this);
    }

    public void openSettings() {
        Intent intent = new Intent(this, ChatSettingsActivity.class);
        intent.putExtra("chat_id", String.valueOf(chatPayload.getOrderCode()));
        startActivity(intent);
    }

    /**
     * Releases any earlier player first so only one is held at a time, then creates and starts the
     * incoming or outgoing sound.
     */
    public final void playSound(boolean incoming) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (incoming) {
            mediaPlayer = MediaPlayer.create(this, R.raw.incoming_message_sound);
            mediaPlayer.start();
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.out_going_message_sound);
            mediaPlayer.start();
        }
    }

    /**
     * A chat opened from a notification starts the splash screen on back; other chats just finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (chatPayload != null && chatPayload.isNotificationData()) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, because onIntentReceived has already done the same setup.
        if (paused) {
            handlePayload();
            loadMessages();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Detaches both long-lived listeners so no callbacks reach the destroyed activity; the null
     * checks cover a screen closed before they were set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (settingsRef != null && settingsListener != null) {
            settingsRef.removeEventListener(settingsListener);
        }
        if (messagesRef != null && messageListener != null) {
            messagesRef.removeEventListener(messageListener);
        }
    }

    @Override
    public void onChatStatus(int chatStatus) {
        handleChatStatus(chatStatus);
    }
}
