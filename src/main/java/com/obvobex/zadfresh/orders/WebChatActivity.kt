/*
 * Shows an order chat in a WebView with JavaScript enabled, opened by one of the two companion
 * intents: a direct chat URL or an order code. A URL extra is loaded at once; otherwise an order
 * code makes the activity observe the loading, chatInfo and error LiveData of
 * OrderDetailsViewModel and request the chat info, whose chatUrl is then loaded. An error shows a
 * retry that requests the chat info again for the same code.
 */
package com.obvobex.zadfresh.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.obvobex.zadfresh.data.model.orders.OrderChatInfo
import com.obvobex.zadfresh.orders.details.OrderDetailsViewModel
import unnamed.ActivityWebChatBinding
import unnamed.R
import com.google.gson.Gson

class WebChatActivity : Hilt_WebChatActivity() {

    companion object{

        fun createChatIntent(context: Context? , url : String) : Intent
                = Intent(context , WebChatActivity::class.java).putExtra("CHAT_URL" , url)

        fun createOrderIntent(context: Context? , code : String) : Intent
                = Intent(context , WebChatActivity::class.java).putExtra("ORDER_CODE" , code)


    }

    /**
     * The viewModels delegate is lazy, so the view model is created only when the order-code path
     * first uses it.
     */
    private val detailsViewModel by viewModels<OrderDetailsViewModel>()

    lateinit var binding : ActivityWebChatBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this , R.layout.activity_web_chat)

        binding.webview.webViewClient = ChatWebViewClient()
        binding.webview.settings.javaScriptEnabled = true

        // A chat URL takes precedence: when it is present, no observers are registered and no
        // order lookup happens.
        val url = intent.getStringExtra("CHAT_URL") ;

        if(url != null){
            binding.webview.loadUrl(url)
            return
        }

        val code = intent.getStringExtra("ORDER_CODE")

        if(code != null){

            initObservers()

            detailsViewModel.loadChatInfo(code)

        }

    }


    private fun handleError(throwable: Throwable){


        binding.errorView.showError(throwable ){
            // The !! holds because this handler is registered only in initObservers, which
            // onCreate calls after finding an order code.
            detailsViewModel.loadChatInfo(intent.getStringExtra("ORDER_CODE")!!)
        }



    }

    private fun handleProgress( loading : Boolean?){
        binding.loading.visibility = if(loading == true) View.VISIBLE else View.GONE
    }



    private fun handleSuccess(chat : OrderChatInfo?){

        Log.i("Chat" , Gson().toJson(chat))

        // Nothing is loaded if the info, its data or its chatUrl is null.
        val url = chat?.data?.chatUrl ?: return

        binding.webview.loadUrl(url)

    }

    private fun initObservers(){

        detailsViewModel.loading.observe(this , this::handleProgress)
        detailsViewModel.chatInfo.observe(this , this::handleSuccess)
        detailsViewModel.error.observe(this , this::handleError)

    }






    inner class ChatWebViewClient() : WebViewClient(){

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the progress view whenever a page finishes, whether it came from a direct URL
            // or from the chat info.
            binding.loading.visibility = View.GONE
        }


        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)

        }
    }

}
