/*
 * Connects the act_order_details layout to typed fields, so callers can reach each child view
 * without looking it up by id. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required id below that root in a fixed order, then passes the found
 * views to the private constructor, which stores them. If any lookup finds nothing, bind throws at
 * once with the resource name of the first missing id, so no half-filled binding is ever returned.
 * After creation an instance never changes, and it can be shared for as long as its view tree is
 * alive.
 */
package com.pelvaza.manaccessory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.manaccessory.R;

/**
 * Immutable holder of view references. Every field is final and set once in the private
 * constructor, so the only way to get an instance is through bind, directly or via inflate.
 */
public final class ActOrderDetailsBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts it to ConstraintLayout, and getRoot returns
     * it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the layout may use a TextView or any subclass for this id; another
     * view type makes the lookup in bind throw ClassCastException.
     */
    @NonNull
    public final TextView btnReturnOrder;

    @NonNull
    public final ConstraintLayout cardinfo;

    @NonNull
    public final ConstraintLayout clDelivery;

    @NonNull
    public final ConstraintLayout clPayment;

    /**
     * Declared as RelativeLayout even though its name starts like the ConstraintLayout fields
     * above; the declared type, not the name, decides what bind accepts for this id.
     */
    @NonNull
    public final RelativeLayout clcart;

    @NonNull
    public final ConstraintLayout clsub;

    @NonNull
    public final ConstraintLayout cluserinfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivDeliveryType;

    @NonNull
    public final ImageView ivPaymentType;

    @NonNull
    public final RelativeLayout rlCount;

    /**
     * The binding only finds this list; it sets no adapter or layout manager, so the caller must
     * set both before the list shows any rows.
     */
    @NonNull
    public final RecyclerView rvOrderDetails;

    /**
     * Same as the list above: nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvTax;

    /**
     * Kept so callers can scroll or read the scroll position.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvBillUserAddress;

    @NonNull
    public final TextView tvBillUserEmail;

    @NonNull
    public final TextView tvBillUserName;

    @NonNull
    public final TextView tvBillUserPhone;

    @NonNull
    public final TextView tvBillingInfo;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvCouponCodeName;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvDelivery;

    @NonNull
    public final TextView tvDeliveryInfo;

    @NonNull
    public final TextView tvDeliveryUserAddress;

    @NonNull
    public final TextView tvDeliveryUserEmail;

    @NonNull
    public final TextView tvDeliveryUserName;

    @NonNull
    public final TextView tvDeliveryUserPhone;

    @NonNull
    public final TextView tvDescountDesc;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvOrderID;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPersonalDetailss;

    @NonNull
    public final TextView tvProduvtPrice;

    @NonNull
    public final TextView tvRerurnText;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvSubtotal;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTrackOrder;

    @NonNull
    public final TextView tvproductCount;

    /**
     * Typed ImageView despite its name; bind needs an ImageView or subclass under this id.
     */
    @NonNull
    public final ImageView view;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView view2;

    @NonNull
    public final ImageView view3;

    /**
     * Typed only as View, so any widget under this id passes the lookup in bind and no cast can
     * fail for it.
     */
    @NonNull
    public final View vieww;

    /**
     * Does no checks of its own and relies on bind having rejected every null lookup first. The
     * argument order must match the call in bind exactly. Several parameters share a type, so
     * swapped arguments still compile but bind the wrong views.
     */
    private ActOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReturnOrder,
            @NonNull ConstraintLayout cardinfo, @NonNull ConstraintLayout clDelivery,
            @NonNull ConstraintLayout clPayment, @NonNull RelativeLayout clcart,
            @NonNull ConstraintLayout clsub, @NonNull ConstraintLayout cluserinfo, @NonNull ImageView ivBack,
            @NonNull ImageView ivCart, @NonNull ImageView ivDeliveryType, @NonNull ImageView ivPaymentType,
            @NonNull RelativeLayout rlCount, @NonNull RecyclerView rvOrderDetails, @NonNull RecyclerView rvTax,
            @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvBillUserAddress, @NonNull TextView tvBillUserEmail,
            @NonNull TextView tvBillUserName, @NonNull TextView tvBillUserPhone,
            @NonNull TextView tvBillingInfo, @NonNull TextView tvCount, @NonNull TextView tvCouponCode,
            @NonNull TextView tvCouponCodeName, @NonNull TextView tvCouponPrice, @NonNull TextView tvDelivery,
            @NonNull TextView tvDeliveryInfo, @NonNull TextView tvDeliveryUserAddress,
            @NonNull TextView tvDeliveryUserEmail, @NonNull TextView tvDeliveryUserName,
            @NonNull TextView tvDeliveryUserPhone, @NonNull TextView tvDescountDesc, @NonNull TextView tvMyAccount,
            @NonNull TextView tvOrderID, @NonNull TextView tvPayment, @NonNull TextView tvPersonalDetailss,
            @NonNull TextView tvProduvtPrice, @NonNull TextView tvRerurnText, @NonNull TextView tvSub,
            @NonNull TextView tvSubtotal, @NonNull TextView tvTotalLabel, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTrackOrder, @NonNull TextView tvproductCount, @NonNull ImageView view,
            @NonNull ImageView view1, @NonNull ImageView view2, @NonNull ImageView view3, @NonNull View vieww) {
        // Plain assignments in declaration order; the constructor does no other work, so building
        // a binding costs no layout or drawing.
        this.rootView = rootView;
        this.btnReturnOrder = btnReturnOrder;
        this.cardinfo = cardinfo;
        this.clDelivery = clDelivery;
        this.clPayment = clPayment;
        this.clcart = clcart;
        this.clsub = clsub;
        this.cluserinfo = cluserinfo;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivDeliveryType = ivDeliveryType;
        this.ivPaymentType = ivPaymentType;
        this.rlCount = rlCount;
        this.rvOrderDetails = rvOrderDetails;
        this.rvTax = rvTax;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBillUserAddress = tvBillUserAddress;
        this.tvBillUserEmail = tvBillUserEmail;
        this.tvBillUserName = tvBillUserName;
        this.tvBillUserPhone = tvBillUserPhone;
        this.tvBillingInfo = tvBillingInfo;
        this.tvCount = tvCount;
        this.tvCouponCode = tvCouponCode;
        this.tvCouponCodeName = tvCouponCodeName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvDelivery = tvDelivery;
        this.tvDeliveryInfo = tvDeliveryInfo;
        this.tvDeliveryUserAddress = tvDeliveryUserAddress;
        this.tvDeliveryUserEmail = tvDeliveryUserEmail;
        this.tvDeliveryUserName = tvDeliveryUserName;
        this.tvDeliveryUserPhone = tvDeliveryUserPhone;
        this.tvDescountDesc = tvDescountDesc;
        this.tvMyAccount = tvMyAccount;
        this.tvOrderID = tvOrderID;
        this.tvPayment = tvPayment;
        this.tvPersonalDetailss = tvPersonalDetailss;
        this.tvProduvtPrice = tvProduvtPrice;
        this.tvRerurnText = tvRerurnText;
        this.tvSub = tvSub;
        this.tvSubtotal = tvSubtotal;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTrackOrder = tvTrackOrder;
        this.tvproductCount = tvproductCount;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.vieww = vieww;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not resolved
     * against any container. Use the three-argument form when the root must get parent-aware
     * layout params.
     */
    @NonNull
    public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or addView throws
     * NullPointerException. With attachToParent false, parent may be null.
     */
    @NonNull
    public static ActOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment even when the caller asked to attach. Inflation then
        // returns the layout's own root instead of parent, which bind needs. Passing parent still
        // lets the inflater create LayoutParams of the parent's type.
        View root = inflater.inflate(R.layout.act_order_details, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation so the root keeps the LayoutParams built for
            // parent.
            parent.addView(root);
        }
        // Binding happens after any attach, so if a required view is missing, the root has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Precondition: rootView must be the root of this layout and a ConstraintLayout. The lookups
     * search only beneath rootView, so the root itself never counts as a match. A root of another
     * type passes every lookup and then fails with ClassCastException when the binding is built.
     */
    @NonNull
    public static ActOrderDetailsBinding bind(@NonNull View rootView) {
        // Each lookup that finds nothing leaves the block with the id of the missing view.
        int id;
        // Labeled block used as a single failure exit. Each failed lookup breaks out with id still
        // holding the id that failed. The success path returns from inside the block, so code
        // after the block runs only on failure.
        missingId: {
            // Assigning id before each lookup is what makes the error name the right view. Lookups
            // run in this fixed order, so if both cardinfo and toolbar were absent, the message
            // would name cardinfo, the earlier one.
            id = R.id.btnReturnOrder;
            // The returned type is inferred from the local variable. A view of an incompatible
            // class under this id throws ClassCastException here instead of being reported as
            // missing.
            TextView btnReturnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnOrder == null) {
                break missingId;
            }

            id = R.id.cardinfo;
            ConstraintLayout cardinfo = ViewBindings.findChildViewById(rootView, id);
            if (cardinfo == null) {
                break missingId;
            }

            id = R.id.clDelivery;
            ConstraintLayout clDelivery = ViewBindings.findChildViewById(rootView, id);
            if (clDelivery == null) {
                break missingId;
            }

            id = R.id.clPayment;
            ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
            if (clPayment == null) {
                break missingId;
            }

            id = R.id.clcart;
            RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
            if (clcart == null) {
                break missingId;
            }

            id = R.id.clsub;
            ConstraintLayout clsub = ViewBindings.findChildViewById(rootView, id);
            if (clsub == null) {
                break missingId;
            }

            id = R.id.cluserinfo;
            ConstraintLayout cluserinfo = ViewBindings.findChildViewById(rootView, id);
            if (cluserinfo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.ivDeliveryType;
            ImageView ivDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryType == null) {
                break missingId;
            }

            id = R.id.ivPaymentType;
            ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentType == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            // The list is only located here; whether it holds items is up to the caller's adapter.
            id = R.id.rvOrderDetails;
            RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderDetails == null) {
                break missingId;
            }

            id = R.id.rvTax;
            RecyclerView rvTax = ViewBindings.findChildViewById(rootView, id);
            if (rvTax == null) {
                break missingId;
            }

            // The scroll container is looked up like any other child, so views nested inside it
            // are still reachable from rootView by their own ids.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Despite the name, this is a ConstraintLayout, not a framework toolbar widget, so
            // calls that expect a toolbar widget cannot take it.
            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBillUserAddress;
            TextView tvBillUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBillUserAddress == null) {
                break missingId;
            }

            id = R.id.tvBillUserEmail;
            TextView tvBillUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvBillUserEmail == null) {
                break missingId;
            }

            id = R.id.tvBillUserName;
            TextView tvBillUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvBillUserName == null) {
                break missingId;
            }

            id = R.id.tvBillUserPhone;
            TextView tvBillUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBillUserPhone == null) {
                break missingId;
            }

            id = R.id.tvBillingInfo;
            TextView tvBillingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBillingInfo == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tvCouponCodeName;
            TextView tvCouponCodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCodeName == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvDelivery;
            TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }

            id = R.id.tvDeliveryInfo;
            TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.tvDeliveryUserAddress;
            TextView tvDeliveryUserAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryUserAddress == null) {
                break missingId;
            }

            id = R.id.tvDeliveryUserEmail;
            TextView tvDeliveryUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryUserEmail == null) {
                break missingId;
            }

            id = R.id.tvDeliveryUserName;
            TextView tvDeliveryUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryUserName == null) {
                break missingId;
            }

            id = R.id.tvDeliveryUserPhone;
            TextView tvDeliveryUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryUserPhone == null) {
                break missingId;
            }

            // Ids are looked up exactly as spelled in R, so renaming an id in the layout XML
            // requires changing both this lookup and the matching field.
            id = R.id.tvDescountDesc;
            TextView tvDescountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDescountDesc == null) {
                break missingId;
            }

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvOrderID;
            TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderID == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tvPersonalDetailss;
            TextView tvPersonalDetailss = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalDetailss == null) {
                break missingId;
            }

            id = R.id.tvProduvtPrice;
            TextView tvProduvtPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProduvtPrice == null) {
                break missingId;
            }

            id = R.id.tvRerurnText;
            TextView tvRerurnText = ViewBindings.findChildViewById(rootView, id);
            if (tvRerurnText == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvSubtotal;
            TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtotal == null) {
                break missingId;
            }

            id = R.id.tvTotalLabel;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvTrackOrder;
            TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTrackOrder == null) {
                break missingId;
            }

            id = R.id.tvproductCount;
            TextView tvproductCount = ViewBindings.findChildViewById(rootView, id);
            if (tvproductCount == null) {
                break missingId;
            }

            // Requires an ImageView; a plain View under this id throws ClassCastException rather
            // than breaking to the error path.
            id = R.id.view;
            ImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            ImageView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            ImageView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The loosest lookup in the method: any view class is accepted, so only a missing id
            // can fail here.
            id = R.id.vieww;
            View vieww = ViewBindings.findChildViewById(rootView, id);
            if (vieww == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast of rootView is the
            // last check, so a wrong root type is reported only after all children were found.
            return new ActOrderDetailsBinding((ConstraintLayout) rootView, btnReturnOrder, cardinfo, clDelivery,
                    clPayment, clcart, clsub, cluserinfo, ivBack, ivCart, ivDeliveryType, ivPaymentType, rlCount,
                    rvOrderDetails, rvTax, scrollView, toolbar, tvBillUserAddress, tvBillUserEmail, tvBillUserName,
                    tvBillUserPhone, tvBillingInfo, tvCount, tvCouponCode, tvCouponCodeName, tvCouponPrice,
                    tvDelivery, tvDeliveryInfo, tvDeliveryUserAddress, tvDeliveryUserEmail, tvDeliveryUserName,
                    tvDeliveryUserPhone, tvDescountDesc, tvMyAccount, tvOrderID, tvPayment, tvPersonalDetailss,
                    tvProduvtPrice, tvRerurnText, tvSub, tvSubtotal, tvTotalLabel, tvTotalPrice, tvTrackOrder,
                    tvproductCount, view, view1, view2, view3, vieww);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry. For
        // example, a missing tvOrderID yields a name ending in id/tvOrderID, which is readable in
        // a crash log where the raw integer is not.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws an unchecked exception, so callers need no try/catch. A layout that lacks a
        // required view fails at the first bind instead of at a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
