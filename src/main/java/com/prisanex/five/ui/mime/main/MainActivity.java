/*
 * Home screen that hosts five fragments in a ViewPager2 and keeps them in step with five radio
 * buttons both ways: checking a button selects its page, and a swipe checks the matching button.
 * initView creates MainPresenter and starts loading wallpaper data. MainPresenter later calls the
 * three show methods, which hand the lists to the first three fragments. initView also shows an
 * interstitial and a banner ad registered under TAG, and onDestroy releases both by that tag.
 */
package com.prisanex.five.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prisanex.five.R;
import com.prisanex.five.ad.AdConfig;
import com.prisanex.five.ad.AdShowUtils;
import com.prisanex.five.databinding.ActivityMainBinding;
import com.prisanex.five.entitys.WallpaperEntity;
import com.prisanex.five.ui.mime.main.fra.FourMainFragment;
import com.prisanex.five.ui.mime.main.fra.MyMainFragment;
import com.prisanex.five.ui.mime.main.fra.OneMainFragment;
import com.prisanex.five.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.five.ui.mime.main.fra.TwoMainFragment;
import com.prisanex.five.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Kept beside mFragmentList so the presenter callbacks can reach specific pages, and they stay
     * null until initView runs.
     */
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // getWallpaperAll starts before the fragments below are created, and the show callbacks
        // dereference oneFra, twoFra and threeFra, so they rely on results arriving after initView
        // returns.
        createPresenter(new MainPresenter(this,mContext));
        presenter.getWallpaperAll();

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        // Insertion order sets page indexes 0 to 4, and it must match both the radiobuttons list
        // and the ids handled in onCheckedChangeListener.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // A limit of 5 covers every page, so all five fragments stay created while switching tabs.
        binding.mainPage.setOffscreenPageLimit(5);//缓存的页面数量
        binding.mainPage.setAdapter(adapter);//要给ViewPager2设置适配器adapter
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The position indexes radiobuttons directly, so both lists must hold the pages in
                // the same order.
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while checking so setChecked does not call back into
                // setCurrentItem for the page already shown, and it is reattached right after.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Reads the config the launcher stored, and the same TAG later destroys these ads.
        AdConfig config = AdShowUtils.getInstance().getAdConfig(mContext);
        AdShowUtils.getInstance().showChapinAd(this,config,TAG);
        AdShowUtils.getInstance().showBannerAd(this,binding.expressContainerTwo,config,TAG);

    }



    @Override
    public void bindEvent() {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showClassesWallpaperAll(List<String> listAda) {
        // Null lists are ignored, and the same guard appears in each show method.
        if (listAda != null){
            twoFra.setList(listAda);
        }
    }

    @Override
    public void showClassesTouxXiangAll(List<String> listAda) {
        if (listAda != null){
            threeFra.setList(listAda);
        }
    }

    @Override
    public void showWallpaperAll(List<WallpaperEntity> listAda) {
        if (listAda != null){
            oneFra.showWallpaperAll(listAda);
        }
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void networkstateChange(boolean status) {
    }

    /**
     * Identifies this screen's ads in AdShowUtils. Although declared after the methods, it is set
     * during construction, before any of them run.
     */
    private String TAG = MainActivity.class.getSimpleName();
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking a button also fires this listener with false, and those calls are
            // ignored, so only the newly checked button moves the page, without smooth scrolling.
            if (isChecked) {   //选中时切换到对应页面
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0,false);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1,false);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2,false);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3,false);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4,false);
                        break;
                }
            }
        }
    };

    /**
     * Public with a single View parameter, the signature Android requires for an XML onClick
     * handler, and it opens SearchActivity.
     */
    public void skipSearch(View view) {
        skipAct(SearchActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the interstitial and banner registered under TAG in initView.
        AdShowUtils.getInstance().destoryChapinAdByTag(TAG);
        AdShowUtils.getInstance().destoryBannerAdByTag(TAG);
    }
}
