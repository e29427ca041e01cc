/*
 * Holds the home screen's root and views as final fields: the group list, its refresh layout, the
 * native ad card and the ad container's own binding. It only stores what its constructor receives,
 * and getRoot returns the ConstraintLayout root for ViewBinding.
 */
package layouts;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.AdContainerBinding;

/** Binding of fragment_home; HomeFragment looks the views up and builds it. */
public final class HomeLayout implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A nested binding, so the ad's views are reached as fields of adContainer, not of this class.
     */
    public final AdContainerBinding adContainer;
    public final RecyclerView groupList;
    public final FrameLayout nativeAdCard;
    public final SmartRefreshLayout refreshLayout;

    public HomeLayout(ConstraintLayout rootView, AdContainerBinding adContainer, RecyclerView groupList,
            FrameLayout nativeAdCard, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.groupList = groupList;
        this.nativeAdCard = nativeAdCard;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
