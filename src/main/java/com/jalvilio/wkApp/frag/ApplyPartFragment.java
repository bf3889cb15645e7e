/*
 * Hosts the part-request screen as a ViewPager with three tabs bound to a TabLayout, each tab an
 * old-style fragment. Switching tabs records which page is shown and forwards update() to that
 * page only.
 */
package com.jalvilio.wkApp.frag;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalvilio.common.utils.StatusBarUtil;
import com.jalvilio.wkApp.adapter.VKFragmentPagerAdapter;
import com.jalvilio.wkApp.core.base.BaseBindingFragment;
import com.jalvilio.wkApp.databinding.FragmentApplyPartsBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplyPartFragment extends BaseBindingFragment<FragmentApplyPartsBinding> {

    /**
     * Named by class rather than by tab: page3 is the middle tab and page2 the last.
     */
    private BaseOldFragment page1, page2, page3;
    private final String[] titles;
    private int nowPage;

    public ApplyPartFragment() {
        titles = new String[]{"马上申请", "批量申请", "最近申请"};
    }

    @Override
    protected void initViews(View view) {
        StatusBarUtil.setViewsPadding(mBinding.topBar);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        addPages();
    }

    private void addPages() {
        page1 = new ApplyPage1Fragment();
        page3 = new ApplyPage3Fragment();
        page2 = new ApplyPage2Fragment();
        List<BaseOldFragment> pages = new ArrayList<>();
        pages.add(page1);
        // Pager order is page1, page3, page2, so the titles map 批量申请 to ApplyPage3Fragment and
        // 最近申请 to ApplyPage2Fragment.
        pages.add(page3);
        pages.add(page2);
        VKFragmentPagerAdapter adapter = new VKFragmentPagerAdapter(getChildFragmentManager(), pages);
        adapter.setTitles(titles);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) nowPage = 0;
                else if (i == 1) nowPage = 1;
                else if (i == 2) nowPage = 2;
                // Every tab switch refreshes the newly shown page.
                update();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void update() {
        super.update();
        // nowPage starts at 0, so before any switch the first page receives the update.
        if (nowPage == 0) page1.update();
        else if (nowPage == 1) page3.update();
        else if (nowPage == 2) page2.update();
    }
}
