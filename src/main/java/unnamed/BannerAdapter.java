/*
 * Shows a list of banners in a RecyclerView and turns taps on them into redirects and analytics
 * events. The inflater is captured in onAttachedToRecyclerView, so view holders can only be
 * created after the adapter is attached. Each holder binds its banner into a RowBannerBinding and
 * installs a click listener. That listener disables the row, routes the banner's redirect by
 * content type to the category listener, the bundle listener or the application's
 * BannerRedirectHandler, records a list click, and re-enables the row one second later.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.analytics.EventId;
import com.obvobex.zadfresh.data.model.market.banners.Banner;
import com.obvobex.zadfresh.data.model.redirect.RedirectContentType;
import com.obvobex.zadfresh.market.MarketViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
   /**
    * Null until onAttachedToRecyclerView runs; onCreateViewHolder throws while it is still null.
    */
   public LayoutInflater layoutInflater;
   /**
    * Optional; while null, category banner taps only produce the analytics event. It receives the
    * redirect's content id, which may be null.
    */
   public Function1<? super Long, Unit> categoryClickListener;
   /**
    * Optional like the category listener; while null, bundle banner taps only produce the
    * analytics event.
    */
   public Function1<? super Long, Unit> bundleClickListener;
   /**
    * The caller's list is kept as given, and the item count and every click read it live by
    * adapter position.
    */
   public final List<Banner> banners;
   public final MarketViewModel viewModel;
   public final AnalyticsDispatcher analyticsDispatcher;

   @Override
   public int getItemCount() {
      // One row per banner, so an empty list shows nothing.
      return this.banners.size();
   }

   @Override
   public void onBindViewHolder(BannerAdapter.BannerViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bind(position);
   }

   @Override
   public BannerAdapter.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = this.layoutInflater;
      if (inflater == null) {
         // Raised when a holder is requested before the adapter was attached to a RecyclerView.
         Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
         throw null;
      } else {
         // attachToRoot is false because the RecyclerView adds the row view itself.
         RowBannerBinding binding = RowBannerBinding.inflate(inflater, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "RowBannerBinding.inflate\u2026tInflater, parent, false)");
         return new BannerAdapter.BannerViewHolder(binding);
      }
   }

   public final void setBundleClickListener(Function1<? super Long, Unit> onBundleClicked) {
      Intrinsics.checkNotNullParameter(onBundleClicked, "onBundleClicked");
      this.bundleClickListener = onBundleClicked;
   }

   public final void setCategoryClickListener(Function1<? super Long, Unit> onCategoryClicked) {
      Intrinsics.checkNotNullParameter(onCategoryClicked, "onCategoryClicked");
      this.categoryClickListener = onCategoryClicked;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onAttachedToRecyclerView(recyclerView);
      // Taken from the RecyclerView's context so rows inflate with that context's theme.
      LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(recyclerView.context)");
      this.layoutInflater = inflater;
   }

   public BannerAdapter(List<Banner> banners, MarketViewModel viewModel, AnalyticsDispatcher analyticsDispatcher) {
      super();
      Intrinsics.checkNotNullParameter(banners, "banners");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(analyticsDispatcher, "analyticsDispatcher");
      this.banners = banners;
      this.viewModel = viewModel;
      this.analyticsDispatcher = analyticsDispatcher;
   }

   public final class BannerViewHolder extends RecyclerView.ViewHolder {
      public final RowBannerBinding binding;

      public final void bind(int position) {
         // executePendingBindings applies the new banner at once, so a recycled row does not show
         // the previous banner for a frame.
         this.binding.setBanner((Banner) BannerAdapter.this.banners.get(position));
         this.binding.executePendingBindings();
         final View itemView = this.itemView;
         Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
         // Each bind installs a fresh listener that replaces the one from the row's previous use.
         itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Disabled before any dispatch so a second tap during the redirect is dropped; the
               // delayed re-enable below runs even when no position is found.
               itemView.setEnabled(false);
               Intrinsics.checkNotNullExpressionValue(it, "it");
               // Reads the holder's current position rather than the bound one; -1 means the row
               // is no longer laid out, and then neither a redirect nor analytics happens.
               int position = getAdapterPosition();
               if (position != -1) {
                  Long contentId = ((Banner) BannerAdapter.this.banners.get(position)).getRedirect().getContentId();
                  RedirectContentType contentType = ((Banner) BannerAdapter.this.banners.get(position)).getRedirect().getContentType();
                  // Category and bundle redirects go to their listeners, market ones are ignored,
                  // anything else is handed to the application.
                  redirect: {
                     // A null content type skips the switch and reaches the application handler,
                     // like any type not listed.
                     if (contentType != null) {
                        switch (contentType) {
                           case CONTENT_TYPE_CATEGORY: {
                              Function1<? super Long, Unit> listener = BannerAdapter.this.categoryClickListener;
                              if (listener != null) {
                                 listener.invoke(contentId);
                              }
                              break redirect;
                           }
                           // Market banners do nothing here but are still counted by trackClick.
                           case CONTENT_TYPE_MARKET:
                              break redirect;
                           case CONTENT_TYPE_BUNDLE: {
                              Function1<? super Long, Unit> listener = BannerAdapter.this.bundleClickListener;
                              if (listener != null) {
                                 listener.invoke(contentId);
                              }
                              break redirect;
                           }
                           default:
                              // This break leaves only the switch, so unlisted types continue into
                              // the application handler below.
                              break;
                        }
                     }

                     View holderView = BannerViewHolder.this.itemView;
                     Intrinsics.checkNotNullExpressionValue(holderView, "itemView");
                     Context context = holderView.getContext();
                     Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                     Context applicationContext = context.getApplicationContext();
                     // The application object must implement BannerRedirectHandler; otherwise the
                     // tap has no effect besides analytics.
                     BannerRedirectHandler redirectHandler = applicationContext instanceof BannerRedirectHandler ? (BannerRedirectHandler) applicationContext : null;
                     if (redirectHandler != null) {
                        // The handler gets the whole banner plus the view model's markets, not
                        // just the content id.
                        redirectHandler.handleBanner((Banner) BannerAdapter.this.banners.get(position), BannerAdapter.this.viewModel.getMarkets());
                     }
                  }

                  // Reached on every branch of the redirect block, including ignored market
                  // banners and missing listeners.
                  trackClick(position);
               }

               // Re-enable the item after a second to ignore repeated taps.
               itemView.postDelayed(new Runnable() {
                  @Override
                  public final void run() {
                     itemView.setEnabled(true);
                  }
               }, 1000L);
            }
         });
      }

      public final void trackClick(int position) {
         int adapterPosition = this.getAdapterPosition();
         // The id comes from the current adapter position, while the event's position comes from
         // the argument; on a click both come from getAdapterPosition.
         long bannerId = ((Banner) BannerAdapter.this.banners.get(adapterPosition)).getId();
         int bannerCount = BannerAdapter.this.banners.size();
         // For example, tapping the third of five banners sends position 2, that banner's id and a
         // count of 5.
         ListClickEvent event = new ListClickEvent("adds", position, bannerId, bannerCount);
         BannerAdapter.this.analyticsDispatcher.trackEvent(EventId.LIST_CLICKED, event);
      }

      public BannerViewHolder(RowBannerBinding binding) {
         // The binding's root view becomes this holder's itemView.
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }
   }
}
