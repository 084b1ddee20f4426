/*
 * Holds final public references to the views of the home page layout, all passed in through one
 * constructor by a subclass that looks them up. Most views can be reached under two field names.
 * The first block is named after the layout ids, and the second block reuses the same objects
 * under the names the fragment reads. Because both names point to one object, a listener, text or
 * visibility set through either name shows through the other. The subclass must pass the views in
 * exactly this parameter order.
 */
package com.wellerio.active.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentHomePageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views arrive by position, and most parameters share a type with their neighbours. Swapped
     * arguments therefore still compile but bind the wrong view. Each parameter type must match
     * the cast the subclass applies to its lookup array.
     */
    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView autoBtn
        , android.widget.TextView awardText1
        , android.widget.TextView awardText2
        , android.widget.TextView awardText3
        , android.widget.ImageView beginBtn
        , android.widget.RelativeLayout bubble1Layout
        , android.widget.RelativeLayout bubble10Layout
        , android.widget.RelativeLayout bubble11Layout
        , android.widget.RelativeLayout bubble12Layout
        , android.widget.RelativeLayout bubble13Layout
        , android.widget.ImageView bubble2
        , android.widget.RelativeLayout bubble3Layout
        , android.widget.RelativeLayout bubble4Layout
        , android.widget.ImageView bubble5
        , android.widget.RelativeLayout bubble6Layout
        , android.widget.ImageView bubble7
        , android.widget.ImageView bubble8
        , android.widget.RelativeLayout bubble9Layout
        , android.widget.ImageView cat1Body
        , android.widget.ImageView cat1Hand
        , android.widget.ImageView cat2Body
        , android.widget.ImageView cat2Hand
        , android.widget.ImageView cat2Hand2
        , android.widget.ImageView cat2Water
        , android.widget.ImageView cat3Body
        , android.widget.TextView catScore
        , View empty3
        , View empty4
        , android.widget.ImageView fash1
        , android.widget.ImageView fash2
        , android.widget.ImageView fash3
        , android.widget.ImageView fash4
        , android.widget.ImageView fash5
        , android.widget.ImageView fash6
        , android.widget.ImageView fash7
        , android.widget.ImageView fash8
        , android.widget.ImageView fash9
        , com.wellerio.core.ui.custom.RoundImageView fashColorImage
        , android.widget.ImageView fashImage
        , android.widget.RelativeLayout fashInfoLayout
        , android.widget.ImageView giftBtn
        , android.widget.TextView goodsName
        , android.widget.TextView goodsPrice
        , android.widget.TextView helpScore
        , com.wellerio.core.ui.custom.RoundImageView image
        , android.widget.RelativeLayout middleLayout
        , android.widget.ImageView music1
        , android.widget.ImageView music2
        , android.widget.RelativeLayout musicLayout
        , android.widget.ImageView recordBtn
        , android.widget.ImageView recordNotice1
        , android.widget.ImageView recordNotice2
        , android.widget.ImageView ruleBtn
        , android.widget.TextView tyScore
    ) {
        // _localFieldCount is the number of observable fields the library tracks for this binding;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once in this constructor; leaving
        // one out fails compilation.
        this.autoBtn = autoBtn;
        this.awardText1 = awardText1;
        this.awardText2 = awardText2;
        this.awardText3 = awardText3;
        this.beginBtn = beginBtn;
        this.bubble1Layout = bubble1Layout;
        this.bubble10Layout = bubble10Layout;
        this.bubble11Layout = bubble11Layout;
        this.bubble12Layout = bubble12Layout;
        this.bubble13Layout = bubble13Layout;
        this.bubble2 = bubble2;
        this.bubble3Layout = bubble3Layout;
        this.bubble4Layout = bubble4Layout;
        this.bubble5 = bubble5;
        this.bubble6Layout = bubble6Layout;
        this.bubble7 = bubble7;
        this.bubble8 = bubble8;
        this.bubble9Layout = bubble9Layout;
        this.cat1Body = cat1Body;
        this.cat1Hand = cat1Hand;
        this.cat2Body = cat2Body;
        this.cat2Hand = cat2Hand;
        this.cat2Hand2 = cat2Hand2;
        this.cat2Water = cat2Water;
        this.cat3Body = cat3Body;
        this.catScore = catScore;
        this.fash1 = fash1;
        this.fash2 = fash2;
        this.fash3 = fash3;
        this.fash4 = fash4;
        this.fash5 = fash5;
        this.fash6 = fash6;
        this.fash7 = fash7;
        this.fash8 = fash8;
        this.fash9 = fash9;
        this.fashColorImage = fashColorImage;
        this.fashImage = fashImage;
        this.fashInfoLayout = fashInfoLayout;
        this.giftBtn = giftBtn;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.helpScore = helpScore;
        this.image = image;
        this.music1 = music1;
        this.music2 = music2;
        this.musicLayout = musicLayout;
        this.recordBtn = recordBtn;
        this.recordNotice1 = recordNotice1;
        this.recordNotice2 = recordNotice2;
        this.ruleBtn = ruleBtn;
        this.tyScore = tyScore;
        // Second names under which HomePageFragment reads the same views.
        this.bubble1 = bubble1Layout;
        this.bubble3 = bubble3Layout;
        this.bubble4 = bubble4Layout;
        this.bubble6 = bubble6Layout;
        this.bubble9 = bubble9Layout;
        this.bubble10 = bubble10Layout;
        this.bubble11 = bubble11Layout;
        this.bubble12 = bubble12Layout;
        this.bubble13 = bubble13Layout;
        // goodsImage1 to goodsImage9 are fash1 to fash9, number for number; for example
        // goodsImage4 is fash4.
        this.goodsImage1 = fash1;
        this.goodsImage2 = fash2;
        this.goodsImage3 = fash3;
        this.goodsImage4 = fash4;
        this.goodsImage5 = fash5;
        this.goodsImage6 = fash6;
        this.goodsImage7 = fash7;
        this.goodsImage8 = fash8;
        this.goodsImage9 = fash9;
        // Each of these button names refers to an ImageView except musicButton, which is the
        // RelativeLayout musicLayout.
        this.fashingButton = beginBtn;
        this.autoFashingButton = autoBtn;
        this.recordButton = recordBtn;
        this.giftButton = giftBtn;
        this.ruleButton = ruleBtn;
        this.musicButton = musicLayout;
        this.musicRotateImage = music1;
        this.musicSwingImage = music2;
        // The counters do not follow their names: pointText is tyScore, ticketText is helpScore
        // and douziText is catScore.
        this.pointText = tyScore;
        this.ticketText = helpScore;
        this.douziText = catScore;
        // recordTip and banner are both ImageViews, recordNotice1 and recordNotice2, not text
        // views.
        this.recordTip = recordNotice1;
        this.banner = recordNotice2;
        this.broadcastText1 = awardText1;
        this.broadcastText2 = awardText2;
        this.broadcastText3 = awardText3;
        // Left and right do not follow the cat numbering: bagLeft is cat1Hand while bagRight is
        // cat1Body, and bagOpen, fashOpenLeft, fashOpenRight and fashGoods all come from the cat2
        // views.
        this.bagLeft = cat1Hand;
        this.bagRight = cat1Body;
        this.bagOpen = cat2Body;
        this.fashOpenLeft = cat2Hand;
        this.fashOpenRight = cat2Hand2;
        this.fashGoods = cat2Water;
        this.autoFashingLayout = cat3Body;
        // The goodsDetail names cover the info panel: its RelativeLayout, the two RoundImageViews,
        // the plain image, and the name and price texts.
        this.goodsDetailLayout = fashInfoLayout;
        this.goodsDetailBg = fashColorImage;
        this.goodsDetailImage = fashImage;
        this.goodsDetailName = goodsName;
        this.goodsDetailPrice = goodsPrice;
        this.goodsDetailCover = image;
    }
    /**
     * Also reachable as autoFashingButton.
     */
    @NonNull
    public final android.widget.ImageView autoBtn;
    /**
     * awardText1 to awardText3 are also broadcastText1 to broadcastText3, in the same order.
     */
    @NonNull
    public final android.widget.TextView awardText1;
    @NonNull
    public final android.widget.TextView awardText2;
    @NonNull
    public final android.widget.TextView awardText3;
    /**
     * Also reachable as fashingButton.
     */
    @NonNull
    public final android.widget.ImageView beginBtn;
    /**
     * bubble1Layout, bubble3Layout, bubble4Layout, bubble6Layout, bubble9Layout and bubble10Layout
     * to bubble13Layout are RelativeLayouts, each aliased as the same name without "Layout".
     * bubble2, bubble5, bubble7 and bubble8 are ImageViews with no second name.
     */
    @NonNull
    public final android.widget.RelativeLayout bubble1Layout;
    @NonNull
    public final android.widget.RelativeLayout bubble10Layout;
    @NonNull
    public final android.widget.RelativeLayout bubble11Layout;
    @NonNull
    public final android.widget.RelativeLayout bubble12Layout;
    @NonNull
    public final android.widget.RelativeLayout bubble13Layout;
    /**
     * One of the four bubbles typed ImageView rather than RelativeLayout, so code that handles all
     * thirteen bubbles together can only share the View supertype.
     */
    @NonNull
    public final android.widget.ImageView bubble2;
    @NonNull
    public final android.widget.RelativeLayout bubble3Layout;
    @NonNull
    public final android.widget.RelativeLayout bubble4Layout;
    @NonNull
    public final android.widget.ImageView bubble5;
    @NonNull
    public final android.widget.RelativeLayout bubble6Layout;
    @NonNull
    public final android.widget.ImageView bubble7;
    @NonNull
    public final android.widget.ImageView bubble8;
    @NonNull
    public final android.widget.RelativeLayout bubble9Layout;
    /**
     * cat1Body is also bagRight, and cat1Hand is bagLeft.
     */
    @NonNull
    public final android.widget.ImageView cat1Body;
    @NonNull
    public final android.widget.ImageView cat1Hand;
    /**
     * cat2Body, cat2Hand, cat2Hand2 and cat2Water are also bagOpen, fashOpenLeft, fashOpenRight
     * and fashGoods.
     */
    @NonNull
    public final android.widget.ImageView cat2Body;
    @NonNull
    public final android.widget.ImageView cat2Hand;
    @NonNull
    public final android.widget.ImageView cat2Hand2;
    @NonNull
    public final android.widget.ImageView cat2Water;
    /**
     * Also reachable as autoFashingLayout.
     */
    @NonNull
    public final android.widget.ImageView cat3Body;
    /**
     * Also reachable as douziText.
     */
    @NonNull
    public final android.widget.TextView catScore;
    /**
     * fash1 to fash9 are also goodsImage1 to goodsImage9.
     */
    @NonNull
    public final android.widget.ImageView fash1;
    @NonNull
    public final android.widget.ImageView fash2;
    @NonNull
    public final android.widget.ImageView fash3;
    @NonNull
    public final android.widget.ImageView fash4;
    @NonNull
    public final android.widget.ImageView fash5;
    @NonNull
    public final android.widget.ImageView fash6;
    @NonNull
    public final android.widget.ImageView fash7;
    @NonNull
    public final android.widget.ImageView fash8;
    @NonNull
    public final android.widget.ImageView fash9;
    /**
     * This field and image use com.wellerio.core.ui.custom.RoundImageView rather than a plain
     * ImageView. Changing the type here also means changing the cast in the subclass.
     */
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView fashColorImage;
    /**
     * Also reachable as goodsDetailImage.
     */
    @NonNull
    public final android.widget.ImageView fashImage;
    /**
     * Also reachable as goodsDetailLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout fashInfoLayout;
    /**
     * Also reachable as giftButton.
     */
    @NonNull
    public final android.widget.ImageView giftBtn;
    /**
     * goodsName and goodsPrice are also goodsDetailName and goodsDetailPrice.
     */
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.TextView goodsPrice;
    /**
     * Also reachable as ticketText.
     */
    @NonNull
    public final android.widget.TextView helpScore;
    /**
     * Also reachable as goodsDetailCover.
     */
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView image;
    /**
     * music1 is also musicRotateImage, and music2 is also musicSwingImage.
     */
    @NonNull
    public final android.widget.ImageView music1;
    @NonNull
    public final android.widget.ImageView music2;
    /**
     * Also reachable as musicButton.
     */
    @NonNull
    public final android.widget.RelativeLayout musicLayout;
    /**
     * recordBtn and ruleBtn are also recordButton and ruleButton.
     */
    @NonNull
    public final android.widget.ImageView recordBtn;
    /**
     * recordNotice1 is also recordTip, and recordNotice2 is also banner.
     */
    @NonNull
    public final android.widget.ImageView recordNotice1;
    @NonNull
    public final android.widget.ImageView recordNotice2;
    @NonNull
    public final android.widget.ImageView ruleBtn;
    /**
     * Also reachable as pointText.
     */
    @NonNull
    public final android.widget.TextView tyScore;
    /**
     * From here on, each field is a second reference to a view declared above, not a separate
     * view. No lookup is done for these fields, and each declared type equals its source field's
     * type, so the constructor needs no casts.
     */
    @NonNull
    public final android.widget.RelativeLayout bubble1;
    @NonNull
    public final android.widget.RelativeLayout bubble3;
    @NonNull
    public final android.widget.RelativeLayout bubble4;
    @NonNull
    public final android.widget.RelativeLayout bubble6;
    @NonNull
    public final android.widget.RelativeLayout bubble9;
    @NonNull
    public final android.widget.RelativeLayout bubble10;
    @NonNull
    public final android.widget.RelativeLayout bubble11;
    @NonNull
    public final android.widget.RelativeLayout bubble12;
    @NonNull
    public final android.widget.RelativeLayout bubble13;
    @NonNull
    public final android.widget.ImageView goodsImage1;
    @NonNull
    public final android.widget.ImageView goodsImage2;
    @NonNull
    public final android.widget.ImageView goodsImage3;
    @NonNull
    public final android.widget.ImageView goodsImage4;
    @NonNull
    public final android.widget.ImageView goodsImage5;
    @NonNull
    public final android.widget.ImageView goodsImage6;
    @NonNull
    public final android.widget.ImageView goodsImage7;
    @NonNull
    public final android.widget.ImageView goodsImage8;
    @NonNull
    public final android.widget.ImageView goodsImage9;
    @NonNull
    public final android.widget.ImageView fashingButton;
    @NonNull
    public final android.widget.ImageView autoFashingButton;
    @NonNull
    public final android.widget.ImageView recordButton;
    @NonNull
    public final android.widget.ImageView giftButton;
    @NonNull
    public final android.widget.ImageView ruleButton;
    /**
     * Typed RelativeLayout rather than ImageView because it is musicLayout, so whatever is set on
     * it applies to the whole layout.
     */
    @NonNull
    public final android.widget.RelativeLayout musicButton;
    @NonNull
    public final android.widget.ImageView musicRotateImage;
    @NonNull
    public final android.widget.ImageView musicSwingImage;
    @NonNull
    public final android.widget.TextView pointText;
    @NonNull
    public final android.widget.TextView ticketText;
    @NonNull
    public final android.widget.TextView douziText;
    @NonNull
    public final android.widget.ImageView recordTip;
    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.widget.TextView broadcastText1;
    @NonNull
    public final android.widget.TextView broadcastText2;
    @NonNull
    public final android.widget.TextView broadcastText3;
    @NonNull
    public final android.widget.ImageView bagLeft;
    @NonNull
    public final android.widget.ImageView bagRight;
    @NonNull
    public final android.widget.ImageView bagOpen;
    @NonNull
    public final android.widget.ImageView fashOpenLeft;
    @NonNull
    public final android.widget.ImageView fashOpenRight;
    @NonNull
    public final android.widget.ImageView fashGoods;
    /**
     * An ImageView (cat3Body) despite its name, not a layout container.
     */
    @NonNull
    public final android.widget.ImageView autoFashingLayout;
    @NonNull
    public final android.widget.RelativeLayout goodsDetailLayout;
    /**
     * goodsDetailBg and goodsDetailCover keep the RoundImageView type of fashColorImage and image.
     */
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView goodsDetailBg;
    @NonNull
    public final android.widget.ImageView goodsDetailImage;
    @NonNull
    public final android.widget.TextView goodsDetailName;
    @NonNull
    public final android.widget.TextView goodsDetailPrice;
    @NonNull
    public final com.wellerio.core.ui.custom.RoundImageView goodsDetailCover;
}
