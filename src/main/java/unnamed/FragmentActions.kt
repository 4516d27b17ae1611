/*
 * Builds navigation directions for three destinations and one argument-free action, and packs each
 * destination's fields into a Bundle under fixed keys. Callers go through the ActionFactory
 * companion, which returns the generic NavDirections type. The navigation library then reads
 * getActionId and getArguments from it. Each direction class defines equals and hashCode over all
 * of its constructor fields, so directions built from equal arguments compare equal, and toString
 * labels fields by their bundle keys. The model types are checked at run time for Parcelable or
 * Serializable, and getArguments throws when a type is neither.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey
import java.io.Serializable

class FragmentActions {

    /**
     * Direction to the mini-market activity, carrying a title, a service and a services key.
     */
    class MiniMarketActivityAction(
        val title: String,
        val service: Service,
        val servicesKey: ServicesKey
    ) : NavDirections {

        override fun getActionId(): Int = ActionIds.actionActivityMiniMarket

        /**
         * Builds a new Bundle on every call with the keys title, service and type. servicesKey is
         * stored under type, so the receiving side must read that key and not servicesKey.
         */
        override fun getArguments(): Bundle {
                val bundle: Bundle = Bundle()
                bundle.putString("title", title)
                // The test uses the declared class Service, not the runtime object, so the same
                // branch runs on every call. Parcelable is tried first, so a type that implements
                // both is stored as a parcelable.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    bundle.putParcelable("service", service as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    bundle.putSerializable("service", service as Serializable?)
                } else {
                    // Thrown before the bundle is returned, so a Service type that is neither
                    // Parcelable nor Serializable makes every navigation through this action fail.
                    throw UnsupportedOperationException(Service::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(ServicesKey::class.java)) {
                    bundle.putParcelable("type", servicesKey as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServicesKey::class.java)) {
                    bundle.putSerializable("type", servicesKey as Serializable?)
                } else {
                    throw UnsupportedOperationException(ServicesKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return bundle
            }

        /**
         * Equality covers all three constructor fields, which keeps equals consistent with
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is MiniMarketActivityAction) {
                return false
            } else {
                return if ((this.title == other.title) && (service == other.service) && (servicesKey == other.servicesKey)) true else false
            }
        }

        override fun hashCode(): Int {
            var result: Int = title.hashCode()
            // Combines the hashes as (title*31 + service)*31 + servicesKey, with Int wrap-around.
            // For hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
            result = (result * 31 + service.hashCode()) * 31 + servicesKey.hashCode()
            return result
        }

        /**
         * Labels follow the bundle keys, so servicesKey is printed as type.
         */
        public override fun toString(): String {
            val builder: StringBuilder = StringBuilder()
            builder.append("ActionActivityMiniMarket(")
            builder.append("title=").append(this.title).append(", ")
            builder.append("service=").append(this.service).append(", ")
            builder.append("type=").append(this.servicesKey)
            builder.append(")")
            return builder.toString()
        }
    }

    /**
     * Direction to the hypermarket fragment, carrying a market id, a market type, an edit flag and
     * a related id.
     */
    class HypermarketFragmentAction(
        val marketId: Long,
        val type: MarketType,
        val edit: Boolean,
        val relatedId: Long
    ) : NavDirections {

        override fun getActionId(): Int {
                return unnamed.ActionIds.actionFragmentHypermarket
            }

        override fun getArguments(): Bundle {
                val bundle: Bundle = Bundle()
                // The keys are marketId, type, isEdit and relatedId, and the edit property is
                // stored as isEdit.
                bundle.putLong("marketId", this.marketId)
                if (Parcelable::class.java.isAssignableFrom(MarketType::class.java)) {
                    bundle.putParcelable("type", this.type as Parcelable?)
                } else {
                    // Uses the same declared-class check, so a MarketType that is neither
                    // Parcelable nor Serializable makes this throw on every call.
                    if (!Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
                        throw UnsupportedOperationException(MarketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    bundle.putSerializable("type", this.type as Serializable?)
                }

                bundle.putBoolean("isEdit", this.edit)
                bundle.putLong("relatedId", this.relatedId)
                return bundle
            }

        public override fun equals(other: Any?): Boolean {
            // Identical references return true at once. Otherwise fields are compared in
            // constructor order, and the first mismatch returns false.
            if (this !== other) {
                if (other !is HypermarketFragmentAction) {
                    return false
                } else if (this.marketId != other.marketId) {
                    return false
                } else if (this.type != other.type) {
                    return false
                } else if (this.edit != other.edit) {
                    return false
                } else {
                    return if (this.relatedId != other.relatedId) false else true
                }
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            var marketIdHash: Int = this.marketId.hashCode()
            var typeHash: Int = this.type.hashCode()
            var editHash: Int = if (this.edit) 1 else 0
            var relatedIdHash: Int = this.relatedId.hashCode()
            // Folds the hashes with multiplier 31 in constructor order, and edit contributes 1 or
            // 0. For marketId 5, a type hash of 2, edit true and relatedId 0, the result is
            // 31*(31*(31*5+2)+1)+0 = 150908. Long.hashCode of a small non-negative id equals the
            // id.
            return ((31 * (31 * (31 * marketIdHash + typeHash) + editHash) + relatedIdHash))
        }

        public override fun toString(): String {
            val builder: StringBuilder = StringBuilder()
            builder.append("ActionFragmentHypermarket(")
            builder.append("marketId=").append(this.marketId).append(", ")
            builder.append("type=").append(this.type).append(", ")
            builder.append("isEdit=").append(this.edit).append(", ")
            builder.append("relatedId=").append(this.relatedId)
            builder.append(")")
            return builder.toString()
        }
    }

    /**
     * Takes the same arguments as the hypermarket direction plus an optional title, and targets
     * the mini-market fragment action.
     */
    class MiniMarketFragmentAction(
        val title: String?,
        val marketId: Long,
        val type: MarketType,
        val edit: Boolean,
        val relatedId: Long
    ) : NavDirections {

        override fun getActionId(): Int {
                return unnamed.ActionIds.actionFragmentMiniMarket
            }

        override fun getArguments(): Bundle {
                val bundle: Bundle = Bundle()
                // A null title is stored under title as a null value rather than left out.
                bundle.putString("title", this.title)
                bundle.putLong("marketId", this.marketId)
                if (Parcelable::class.java.isAssignableFrom(MarketType::class.java)) {
                    bundle.putParcelable("type", this.type as Parcelable?)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
                        throw UnsupportedOperationException(MarketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    bundle.putSerializable("type", this.type as Serializable?)
                }

                bundle.putBoolean("isEdit", this.edit)
                bundle.putLong("relatedId", this.relatedId)
                return bundle
            }

        public override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is MiniMarketFragmentAction) {
                    return false
                } else if (this.title != other.title) {
                    return false
                } else if (this.marketId != other.marketId) {
                    return false
                } else if (this.type != other.type) {
                    return false
                } else if (this.edit != other.edit) {
                    return false
                } else {
                    return if (this.relatedId != other.relatedId) false else true
                }
            } else {
                return true
            }
        }

        override fun hashCode(): Int {
            // Calling hashCode on a nullable String gives 0 for null, so a null title adds nothing
            // to the first fold step.
            var titleHash: Int = this.title.hashCode()
            var marketIdHash: Int = this.marketId.hashCode()
            var typeHash: Int = this.type.hashCode()
            var editHash: Int = if (this.edit) 1 else 0
            var relatedIdHash: Int = this.relatedId.hashCode()
            // The fold order matches the equals order: title, marketId, type, edit, relatedId.
            return ((31 * (31 * (31 * (31 * titleHash + marketIdHash) + typeHash) + editHash) + relatedIdHash))
        }

        public override fun toString(): String {
            val builder: StringBuilder = StringBuilder()
            builder.append("ActionFragmentMiniMarket(")
            builder.append("title=").append(this.title).append(", ")
            builder.append("marketId=").append(this.marketId).append(", ")
            builder.append("type=").append(this.type).append(", ")
            builder.append("isEdit=").append(this.edit).append(", ")
            builder.append("relatedId=").append(this.relatedId)
            builder.append(")")
            return builder.toString()
        }

    }

    /**
     * Factory entry points. Each returns the generic NavDirections, so callers depend only on the
     * navigation interface.
     */
    companion object ActionFactory {

        fun newMiniMarketActivity(
            title: String,
            service: Service,
            servicesKey: ServicesKey
        ): NavDirections {
            return MiniMarketActivityAction(title, service, servicesKey)
        }

        /**
         * edit defaults to false and relatedId to 0, so a plain request needs only the id and the
         * type.
         */
        fun newHypermarketFragment(
            marketId: Long,
            type: MarketType,
            edit: Boolean = false,
            relatedId: Long = 0L
        ): NavDirections {
            return HypermarketFragmentAction(marketId, type, edit, relatedId)
        }

        /**
         * Carries no arguments: ActionOnlyNavDirections gives an empty bundle for actionEmpty.
         */
        fun newEmpty(): NavDirections {
            return ActionOnlyNavDirections(ActionIds.actionEmpty)
        }

        /**
         * Unlike newHypermarketFragment, every parameter here is required, including edit and
         * relatedId.
         */
        fun newMiniMarketFragment(
            title: String?,
            marketId: Long,
            type: MarketType,
            edit: Boolean,
            relatedId: Long
        ): NavDirections {
            return MiniMarketFragmentAction(title, marketId, type, edit, relatedId)
        }
    }
}
