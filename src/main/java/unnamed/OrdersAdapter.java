/*
 * RecyclerView adapter that shows one RowOrderBinding row per order in OrdersViewModel and routes
 * taps on a row or its Rate, Help and Pay buttons to the holder's handlers. The item count,
 * binding and every handler read viewModel.getOrders() live, so the view model must change that
 * list only together with adapter notifications. onAttachedToRecyclerView sets the inflater that
 * onCreateViewHolder needs and looks up an OrderActionListener; row taps navigate to order
 * details, while button taps hand the order to that listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.obvobex.zadfresh.data.model.orders.Order;
import com.obvobex.zadfresh.orders.OrdersFragment;
import com.obvobex.zadfresh.orders.OrdersViewModel;

public final class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderViewHolder> {
    public final OrdersFragment fragment;
    public final OrdersViewModel viewModel;
    /**
     * Null unless the Application object implements OrderActionListener; when it is null, rate and
     * help taps do nothing, Pay only records selectedOrder, and row taps still navigate.
     */
    public OrderActionListener listener;
    /**
     * Set in onAttachedToRecyclerView, which RecyclerView calls before it creates view holders, so
     * onCreateViewHolder can rely on it.
     */
    public LayoutInflater layoutInflater;
    /**
     * Last order whose Pay button was tapped, written by requestPayment even when no listener
     * exists; nothing here clears it, so getSelectedOrder returns null only before the first Pay
     * tap.
     */
    public Order selectedOrder;

    public OrdersAdapter(OrdersFragment fragment, OrdersViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself, and attaching it
        // here as well would fail.
        RowOrderBinding rowOrderBinding = RowOrderBinding.inflate(layoutInflater, parent, false);
        return new OrderViewHolder(rowOrderBinding);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return viewModel.getOrders().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        Context applicationContext = recyclerView.getContext().getApplicationContext();
        // Only the application context is checked, so a listener is found only when the
        // Application class implements OrderActionListener.
        listener = applicationContext instanceof OrderActionListener ? (OrderActionListener) applicationContext : null;

        // Uses the RecyclerView's own context rather than the application context, so inflated
        // rows keep that context's theme.
        layoutInflater = LayoutInflater.from(recyclerView.getContext());
    }

    public final Order getSelectedOrder() {
        return selectedOrder;
    }

    public final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final RowOrderBinding binding;

        public OrderViewHolder(RowOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Each clicked view stays disabled for a second to ignore repeated taps.
        public final void bind(int position) {
            // bind uses the position it is given, but each click handler reads getAdapterPosition
            // again at tap time, so a row that has moved since binding acts on the order now at
            // its position.
            Order order = viewModel
                    .getOrders()
                    .get(position);
            binding.setOrder(order);
            // Applies the new order immediately instead of on the next frame, so a recycled row
            // never briefly shows the previous order.
            binding.executePendingBindings();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Disabling before the action runs means a second tap within the 1000 ms
                    // window is ignored, even if the action itself returns at once.
                    view.setEnabled(false);
                    OrderViewHolder.this.openOrderDetails(view);
                    view.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            view.setEnabled(true);
                        }
                    }, 1000L);
                }
            });
            binding.buttonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View stringVal) {
                    stringVal.setEnabled(false);
                    OrderViewHolder.this.requestRating();
                    stringVal.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            stringVal.setEnabled(true);
                        }
                    }, 1000L);
                }
            });
            binding.buttonHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view.setEnabled(false);
                    OrderViewHolder.this.requestHelp();
                    view.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            view.setEnabled(true);
                        }
                    }, 1000L);
                }
            });
            binding.buttonPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view.setEnabled(false);
                    OrderViewHolder.this.requestPayment();
                    view.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            view.setEnabled(true);
                        }
                    }, 1000L);
                }
            });
        }

        public final void openOrderDetails(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or its position is not yet known after a
            // data change, so the tap is dropped rather than applied to the wrong order.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Order order = viewModel
                    .getOrders()
                    .get(position);
            if (listener != null) {
                // The market is set on the listener before navigating; without a listener,
                // navigation still happens.
                listener.selectMarket(order.getMarket());
            }
            Navigation.findNavController(view).navigate(OrdersFragmentDirections.Companion.orderDetails(order.getId()));
        }

        public final void requestPayment() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedOrder = viewModel
                    .getOrders()
                    .get(position);
            if (listener != null) {
                // Reads the list again at the same position, so this passes the same order that
                // was just stored in selectedOrder.
                listener.payOrder(fragment, viewModel.getOrders().get(position));
            }
        }

        public final void requestRating() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Order order = viewModel
                    .getOrders()
                    .get(position);
            if (listener != null) {
                listener.rateOrder(fragment, order);
            }
        }

        public final void requestHelp() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Order order = viewModel
                    .getOrders()
                    .get(position);
            if (listener != null) {
                listener.openHelp(fragment, order);
            }
        }
    }
}
