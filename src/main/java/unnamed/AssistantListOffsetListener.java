package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.brivaza.chatai.databinding.FragmentAssistantListBinding;
import com.brivaza.chatai.ui.fragment.AssistantListFragment;

public final class AssistantListOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AssistantListFragment fragment;

    public AssistantListOffsetListener(AssistantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        AssistantListFragment fragment = this.fragment;
        int i = AssistantListFragment.defaultIndex;
        Checks.checkParameterNotNull(fragment, "this$0");

        // The offset is negative while the bar collapses, so abs and clamping give a 0..1
        // fraction. For example, -150 of a 300 range gives 0.5.
        float min = Math.min(Math.max(0.0f, Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange())), 1.0f);
        Checks.checkNotNull(fragment.binding);

        ((FragmentAssistantListBinding) fragment.binding).toolbar.setAlpha(min);
        // Up to 60% collapsed, the header shrinks and fades. At 0.6 its scale is 0.7 and its alpha
        // is 0.4. Past 0.6, the header is replaced by the tips view.
        if (min <= 0.6f) {
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).tipsBinding.rootView.setVisibility(4);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).linearLayout.setVisibility(0);

            float alpha = 1 - (min / 2);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).linearLayout.setScaleX(alpha);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).linearLayout.setScaleY(alpha);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).linearLayout.setAlpha(1 - min);
        } else {
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).linearLayout.setVisibility(8);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).tipsBinding.rootView.setVisibility(0);
            Checks.checkNotNull(fragment.binding);
            ((FragmentAssistantListBinding) fragment.binding).tipsBinding.rootView.setAlpha(min);
        }

        // The image fades opposite to the toolbar, so one is opaque when the other is clear.
        Checks.checkNotNull(fragment.binding);
        ((FragmentAssistantListBinding) fragment.binding).imageView.setAlpha(1 - min);
    }
}
