/*
 * Drives a square photo-editing screen. It shows the loaded picture over a blurred copy and lets
 * the user change margin, border, shadow, background, text and stickers before moving on to the
 * next fragment. onCreateView stores views and the context in static fields, so the static helpers
 * flyIn, flyOutAndIn, manageBackPressed and AddSticker work only after it has run. Taps reach
 * onClick, which swaps bottom panels with flyOutAndIn and records the open panel in viewCounter.
 * The label of txtApply chooses what the Done button does, and the sliders feed onProgressChanged.
 */
package com.jaltalin.pictureeditor.Jet.Bena;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jaltalin.pictureeditor.Aden.Aliss;
import com.jaltalin.pictureeditor.Aden.Andersona;
import com.jaltalin.pictureeditor.Aden.Wysinger;
import com.jaltalin.pictureeditor.Damme.Galifianakis;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Atkinson;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Brando;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Channing;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Johns;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Marlon;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Rowan;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Tatum;
import com.jaltalin.pictureeditor.Jet.Beckinsale.Travolta;
import com.jaltalin.pictureeditor.Jet.Li.Kate;
import com.jaltalin.pictureeditor.R;
import com.jaltalin.pictureeditor.Van.Jean;
import com.jaltalin.pictureeditor.Williams.Seann;
import com.jaltalin.pictureeditor.multiTouchLib.MultiTouchListener;
import com.jaltalin.pictureeditor.stickerView.StickerView;
import com.jaltalin.pictureeditor.textviewBubble.BubbleInputDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Shah extends Fragment implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BubbleInputDialog.CompleteCallBack {
    /**
     * Padding in pixels on all four sides of LL_ImageCrop. The margin slider sets it to twice its
     * progress, so progress 20 gives 40.
     */
    public int Padding = 10;
    /**
     * Padding in pixels around imageViewFront, equal to the border slider's progress. The padding
     * area shows the view's background colour, which viewBorderColorPicker sets.
     */
    public int Border = 2;
    /**
     * Elevation of card_front. The drop-shadow slider writes its progress here and passes the same
     * number to setCardElevation, which takes pixels.
     */
    public int DropShadow = 26;
    /**
     * These static view fields are assigned in onCreateView and read by the static helpers, so
     * they always refer to the views of the most recently created instance.
     */
    public static FrameLayout FrameLayoutText;
    public static ImageView imgTextClose;
    public static ImageView imageViewBlur, imageViewFront, shadowImage;
    public static FrameLayout layoutmain;
    public static TextView textView;
    private LinearLayoutManager layoutManager;
    public static LinearLayout TextOpacityFragment;
    public static boolean imageBackFlag = true;
    /**
     * Context used by the static animation and asset helpers. It is null until onCreateView runs,
     * so those helpers must not be called before then.
     */
    public static Context mContext;
    /**
     * Number of the open bottom panel: 0 main menu, 1 background menu, 2 padding, 3 border, 4
     * shadow, 5 text menu, 6 text opacity, 7 fonts, 8 sticker or letter list, and 10 to 15 the
     * background sub-panels. manageBackPressed reads it to choose the panel to return to.
     */
    public static int viewCounter = 0;
    public static LinearLayout LL_View_Border, LL_View_Padding, LL_View_Drop_Shadow, LL_View_Background;
    public static LinearLayout LL_Background_MainMenu, LL_Background_Blur_Fragment, LL_Background_Background, LL_Background_Texture, LL_Background_Gradiant, LL_Background_Pattern, LL_Background_Color;
    public static LinearLayout LL_TextMainLayout;
    public static LinearLayout LL_ImageCrop, LL_Padding, LL_Border, LL_Drop_Shadow, LL_Main_Menu, LL_Sticker, LL_FontStyle, LL_Abc, LL_Text, LL_done, LL_TextColor, LL_Add_Text, LL_Background, LL_Rotate, LL_Background_Rotate, LL_Background_Blur, LL_TextOpacity;
    public static LinearLayout LL_FLIP_HORIZONTAL, LL_FLIP_VERTICAL;
    private static RecyclerView recyclerSticker;
    private static RecyclerView background_recycler_view;
    public static RecyclerView recyclerViewTextFonts;
    public static Activity mActivity;
    public static TextView txtApply;
    public static ImageView download_icon;
    FrameLayout LL_Progress;
    FrameLayout frameLayout;
    FrameLayout imgFrameLayout;
    View view, view_border_color;
    public SeekBar seekBarMargin, seekBarBorder, seekBarBlur, seekBarDropShadow;
    public TextView txtMarginProgressValue, txtBorderProgressValue, txtBlurProgressValue, txtDropShadowProgressValue;
    public static Animation animation;
    /**
     * BlurProgress holds the last blur slider value. It is 40 at start and after the reset icon,
     * and opening the blur panel restores the slider from it.
     */
    public static int BlurProgress = 40, adsCounter = 1, counter = 0;
    public static FrameLayout FL_View_Text;
    public static int txtCounter = 0;
    /**
     * Created in onCreateView. readFileAsBase64String reads from it, so that method also depends
     * on onCreateView having run.
     */
    static Wysinger appPrefs;
    private static RecyclerView.Adapter backgroundAdapter;
    private RecyclerView.LayoutManager RecyclerLayoutManager;
    private RecyclerView.LayoutManager layoutManagerSticker;
    private static RecyclerView recyclerViewColor;

    private static RecyclerView.Adapter colorAdapter;
    private RecyclerView.Adapter mAdapter;
    CardView card_front;
    private static RecyclerView.Adapter patternAdapter;
    private static RecyclerView.Adapter gradientAdapter;
    private static RecyclerView.Adapter textureAdapter;
    ArrayList<String> arrayList;

    private RecyclerView.Adapter shadowAdapter;

    ImageView ic_clear_drop_shadow, ic_setting_reset, ic_clear_margin, ic_clear_border, ic_clear_blur;
    /**
     * Target of the static AddSticker, set in onCreateView.
     */
    private static StickerView mStickerView;
    SeekBar opacityseekbar;
    TextView txtProgressValue;
    static RelativeLayout adViewContainer;
    private ArrayList<String> arrayListFonts;
    /**
     * Edits the bubble's text and reports back through onComplete, because this fragment registers
     * itself as the dialog's callback.
     */
    BubbleInputDialog mBubbleInputDialog;
    Jean databaseAdapter;

    /**
     * Plays the "back" animation on viewFlyOut. Only when it ends does it hide that view and
     * animate viewFlyIn in, so the two panels never animate at the same time. Both methods share
     * the single static animation field, so a second call before the first ends replaces it.
     */
    public static void flyOutAndIn(final View viewFlyOut, final View viewFlyIn) {
        Shah.animation = AnimationUtils.loadAnimation(Shah.mContext, R.anim.holder_bottom_back_fast);
        viewFlyOut.startAnimation(Shah.animation);
        Shah.animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is cleared while the static field still points at the finished
                // animation, because flyIn below assigns a new animation to that field.
                Shah.animation.setAnimationListener(null);
                viewFlyOut.clearAnimation();
                // The outgoing panel becomes GONE only after its animation ends. It stays on
                // screen while sliding out and then gives up its space to the incoming panel.
                viewFlyOut.setVisibility(View.GONE);
                Shah.flyIn(viewFlyIn);
                viewFlyIn.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Plays holder_bottom_fast on the given view and, when it ends, removes the listener and
     * clears the animation from the view. It does not change visibility; flyOutAndIn sets the view
     * visible right after calling it. It reassigns the shared static animation field and needs
     * mContext from onCreateView.
     */
    public static void flyIn(final View view) {
        Shah.animation = AnimationUtils.loadAnimation(Shah.mContext, R.anim.holder_bottom_fast);
        view.startAnimation(Shah.animation);
        Shah.animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Shah.animation.setAnimationListener(null);
                view.clearAnimation();

            }
        });
    }

    /**
     * Reads the asset at path in full, sizing the buffer from available(), and decodes it as UTF-8
     * text. It then removes every match of the trimmed string taken from appPrefs.getBIT128() and
     * returns the rest.
     */
    public static String readFileAsBase64String(String path) {
        String json = null;
        try {

            InputStream is = Shah.mContext.getAssets().open(path);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String co = Shah.appPrefs.getBIT128().toString().trim();
        StringBuilder sb = new StringBuilder();

        sb.append("\n");

        sb.append(co + "\r\n");
        // replaceAll treats the removed string as a regular expression, so characters such as a
        // dot or a plus in it act as patterns, not as literal text.
        json = json.replaceAll(co.toString(), "");

        return json;
    }


    /**
     * Inflates the layout, stores views and the context in the static fields, sets each slider to
     * its start value, fills the colour and font lists and requests a banner ad. The context is
     * assigned first because flyIn, the colour picker and the ad view all read it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.square_fragment_main, container, false);
        mContext = getActivity();
        mActivity = getActivity();
        Shah.adViewContainer = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(Andersona.TestDeviceFB);
        Aliss.loadAdAudience();


        Shah.imageViewBlur = (ImageView) rootView.findViewById(R.id.blurImage);
        Shah.imageViewFront = (ImageView) rootView.findViewById(R.id.CropImage);
        Shah.shadowImage = (ImageView) rootView.findViewById(R.id.shadowImage);


        view = rootView.findViewById(R.id.mainMenu);
        Shah.layoutmain = (FrameLayout) rootView.findViewById(R.id.LL_Main);

        // The drawing cache of layoutmain is enabled here so that the Next branch of onClick can
        // build FinalBitmap from getDrawingCache.
        Shah.layoutmain.setDrawingCacheEnabled(true);
        Shah.layoutmain.buildDrawingCache();


        // Using Kate.width for both width and height makes the editing area a square.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Kate.width, Kate.width);
        Shah.layoutmain.setLayoutParams(params);
        Shah.layoutmain.setOnTouchListener(this);


        LL_ImageCrop = (LinearLayout) rootView.findViewById(R.id.LL_ImageCrop);
        Shah.LL_FLIP_HORIZONTAL = (LinearLayout) rootView.findViewById(R.id.LL_FLIP_HORIZONTAL);
        Shah.LL_FLIP_VERTICAL = (LinearLayout) rootView.findViewById(R.id.LL_FLIP_VERTICAL);
        LL_Padding = (LinearLayout) rootView.findViewById(R.id.LL_Padding);
        LL_Border = (LinearLayout) rootView.findViewById(R.id.LL_Border);
        LL_Rotate = (LinearLayout) rootView.findViewById(R.id.LL_Rotate);
        LL_Drop_Shadow = (LinearLayout) rootView.findViewById(R.id.LL_Drop_Shadow);


        LL_Background = (LinearLayout) rootView.findViewById(R.id.LL_BackGround);
        Shah.LL_done = (LinearLayout) rootView.findViewById(R.id.LL_Done);

        LL_Main_Menu = (LinearLayout) rootView.findViewById(R.id.LL_Main_Menu);
        LL_View_Border = (LinearLayout) rootView.findViewById(R.id.fragment_border);
        LL_View_Padding = (LinearLayout) rootView.findViewById(R.id.fragment_padding);
        LL_View_Drop_Shadow = (LinearLayout) rootView.findViewById(R.id.fragment_drop_shadow);
        LL_View_Background = (LinearLayout) rootView.findViewById(R.id.fragment_background);


        Shah.LL_Abc = (LinearLayout) rootView.findViewById(R.id.LL_Abc);

        Shah.txtApply = (TextView) rootView.findViewById(R.id.txtButtonText);


        Shah.LL_Text = (LinearLayout) rootView.findViewById(R.id.LL_Text);
        Shah.FL_View_Text = (FrameLayout) rootView.findViewById(R.id.FL_View_Text);
        LL_Sticker = (LinearLayout) rootView.findViewById(R.id.LL_Sticker);


        // The screen opens on the main menu, where the label Next makes the Done button leave for
        // the next fragment.
        Shah.LL_done.setVisibility(View.VISIBLE);
        Shah.txtApply.setText("Next");
        try {
            // With a photo, the background shows Andersona.BlurBitmap passed through fastblur with
            // BlurProgress, 40, as the third argument. Without a photo, img1 is set as the view's
            // background and the image drawable stays empty.
            if (Andersona.bitmap != null) {

                Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress));
            } else {

                Shah.imageViewBlur.setBackgroundResource(R.drawable.img1);
            }
            Shah.imageViewFront.setImageBitmap(Andersona.bitmap);
            // flyIn runs here after mContext was set at the top of this method. Any exception in
            // this block is only logged, so the screen still appears.
            flyIn(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LL_Background.setOnClickListener(this);
        Shah.LL_done.setOnClickListener(this);

        Shah.LL_FLIP_HORIZONTAL.setOnClickListener(this);
        Shah.LL_FLIP_VERTICAL.setOnClickListener(this);
        LL_Padding.setOnClickListener(this);
        LL_Border.setOnClickListener(this);
        LL_Rotate.setOnClickListener(this);
        LL_Drop_Shadow.setOnClickListener(this);
        Shah.LL_Text.setOnClickListener(this);
        Shah.LL_Sticker.setOnClickListener(this);
        Shah.LL_Abc.setOnClickListener(this);
        LL_View_Padding.setOnClickListener(this);
        LL_View_Border.setOnClickListener(this);
        LL_ImageCrop.setDrawingCacheEnabled(true);
        LL_ImageCrop.buildDrawingCache();


        /* Margin*/
        seekBarMargin = (SeekBar) rootView.findViewById(R.id.seekBarMargin);
        txtMarginProgressValue = (TextView) rootView.findViewById(R.id.txtMarginProgressValue);
        ic_clear_margin = (ImageView) rootView.findViewById(R.id.ic_clear_margin);
        ic_clear_margin.setOnClickListener(this);
        seekBarMargin.setOnSeekBarChangeListener(this);
        seekBarMargin.setProgress(20);
        txtMarginProgressValue.setText("20 %");
        // Applies Padding to the crop layout. From here on, the margin slider sets it to progress
        // * 2 pixels.
        LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
        /*Border*/
        seekBarBorder = (SeekBar) rootView.findViewById(R.id.seekBarBorder);
        txtBorderProgressValue = (TextView) rootView.findViewById(R.id.txtBorderProgressValue);
        ic_clear_border = (ImageView) rootView.findViewById(R.id.ic_clear_border);
        view_border_color = rootView.findViewById(R.id.view_border_color);
        view_border_color.setOnClickListener(this);
        ic_clear_border.setOnClickListener(this);
        seekBarBorder.setOnSeekBarChangeListener(this);
        seekBarBorder.setProgress(0);
        txtBorderProgressValue.setText("0");
        // Border becomes padding around the front image. The padding area shows the background
        // colour chosen in the border colour picker.
        imageViewFront.setPadding(Border, Border, Border, Border);

        /*DropShadow*/
        seekBarDropShadow = (SeekBar) rootView.findViewById(R.id.seekBarDropShadow);
        txtDropShadowProgressValue = (TextView) rootView.findViewById(R.id.txtDropShadowProgressValue);
        ic_clear_drop_shadow = (ImageView) rootView.findViewById(R.id.ic_clear_drop_shadow);
        ic_clear_drop_shadow.setOnClickListener(this);
        seekBarDropShadow.setOnSeekBarChangeListener(this);
        seekBarDropShadow.setProgress(0);
        txtDropShadowProgressValue.setText("0" + "%");
        card_front = (CardView) rootView.findViewById(R.id.card_view_left);
        // The maximum elevation is 100 dp converted to pixels. The initial elevation is DropShadow
        // passed through convertPixelsToDp.
        card_front.setMaxCardElevation(Andersona.getPixelsFromDPs(100, getActivity()));
        card_front.setCardElevation(Andersona.convertPixelsToDp(DropShadow, getActivity()));
        /*Blur*/
        seekBarBlur = (SeekBar) rootView.findViewById(R.id.seekBarBlur);
        txtBlurProgressValue = (TextView) rootView.findViewById(R.id.txtBlurProgressValue);
        ic_clear_blur = (ImageView) rootView.findViewById(R.id.ic_clear_blur);
        ic_clear_blur.setOnClickListener(this);
        seekBarBlur.setOnSeekBarChangeListener(this);
        // The blur slider runs from 0 to 100. onProgressChanged maps this to the fastblur
        // argument, dividing by 7 for values of 7 and above.
        seekBarBlur.setMax(100);
        seekBarBlur.setProgress(1);
        txtBlurProgressValue.setText("1%");

        LL_Background_Blur = (LinearLayout) rootView.findViewById(R.id.LL_Background_Blur);
        LL_Background_Color = (LinearLayout) rootView.findViewById(R.id.LL_Background_Color);
        LL_Background_Pattern = (LinearLayout) rootView.findViewById(R.id.LL_Background_Pattern);
        LL_Background_Texture = (LinearLayout) rootView.findViewById(R.id.LL_Background_Texture);
        LL_Background_Rotate = (LinearLayout) rootView.findViewById(R.id.LL_Background_Rotate);


        LL_Background_MainMenu = (LinearLayout) rootView.findViewById(R.id.LL_Background_MainMenu);
        LL_Background_Blur_Fragment = (LinearLayout) rootView.findViewById(R.id.fragment_Blur);
        Shah.LL_Background_Background = (LinearLayout) rootView.findViewById(R.id.LL_Background_Background);
        Shah.LL_Background_Gradiant = (LinearLayout) rootView.findViewById(R.id.LL_Background_Gradiant);


        LL_Background_Blur.setOnClickListener(this);
        LL_Background_Color.setOnClickListener(this);
        LL_Background_Pattern.setOnClickListener(this);
        LL_Background_Texture.setOnClickListener(this);
        LL_Background_Rotate.setOnClickListener(this);
        LL_Background_MainMenu.setOnClickListener(this);
        LL_Background_Blur_Fragment.setOnClickListener(this);
        LL_Background_Background.setOnClickListener(this);
        LL_Background_Gradiant.setOnClickListener(this);
        Shah.recyclerViewColor = (RecyclerView) rootView.findViewById(R.id.color_recycler_view);
        background_recycler_view = (RecyclerView) rootView.findViewById(R.id.background_recycler_view);

        // Colour swatches are laid out six to a row.
        layoutManager = new GridLayoutManager(getActivity(), 6);
        Shah.recyclerViewColor.setHasFixedSize(true);
        Shah.recyclerViewColor.setLayoutManager(layoutManager);
        Shah.recyclerViewColor.setItemAnimator(new DefaultItemAnimator());
        arrayList = new ArrayList<String>();
        // Each colour int from the BackColor array is stored as its decimal string, which is the
        // list form passed to Marlon.
        int[] color = getResources().getIntArray(R.array.BackColor);
        for (int i = 0; i < color.length; i++) {
            arrayList.add(String.valueOf(color[i]));

        }
        colorAdapter = new Marlon(arrayList, getActivity());
        Shah.recyclerViewColor.setAdapter(colorAdapter);

        LL_Add_Text = (LinearLayout) rootView.findViewById(R.id.LL_AddText);
        LL_FontStyle = (LinearLayout) rootView.findViewById(R.id.LL_FontStyle);
        LL_TextColor = (LinearLayout) rootView.findViewById(R.id.LL_TextColor);
        LL_TextOpacity = (LinearLayout) rootView.findViewById(R.id.LL_TextOpacity);
        Shah.FrameLayoutText = (FrameLayout) rootView.findViewById(R.id.FrameLayoutText);
        Shah.FrameLayoutText.setOnTouchListener(new MultiTouchListener());
        Shah.imgTextClose = (ImageView) rootView.findViewById(R.id.imgTextClose);
        Shah.textView = (TextView) rootView.findViewById(R.id.textbubble);
        LL_TextMainLayout = (LinearLayout) rootView.findViewById(R.id.LL_TextMainLayout);
        TextOpacityFragment = (LinearLayout) rootView.findViewById(R.id.fragment_TextOpacity);


        mBubbleInputDialog = new BubbleInputDialog(Shah.this.getActivity());
        opacityseekbar = (SeekBar) rootView.findViewById(R.id.seekBarTextOpacity);
        // Text opacity runs from 0 to 255, the range of an alpha channel. Starting at 255 keeps
        // the text fully opaque, and the label shows 255 * 100 / 255 = 100%.
        opacityseekbar.setMax(255);
        opacityseekbar.setProgress(255);
        txtProgressValue = (TextView) rootView.findViewById(R.id.txtProgressValue);
        txtProgressValue.setText(opacityseekbar.getProgress() * 100 / opacityseekbar.getMax() + "%");
        imgTextClose.setOnClickListener(this);
        mBubbleInputDialog.setCompleteCallBack(this);
        opacityseekbar.setOnSeekBarChangeListener(this);
        LL_Add_Text.setOnClickListener(this);
        LL_FontStyle.setOnClickListener(this);
        LL_TextColor.setOnClickListener(this);
        LL_TextOpacity.setOnClickListener(this);
        recyclerViewTextFonts = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        ic_setting_reset = (ImageView) rootView.findViewById(R.id.ic_clear_opacity);
        // The reset icon sets the opacity back to 255 and the label to 100%. If the slider was at
        // another value, setProgress also runs onProgressChanged, which restores the text alpha to
        // 1.
        ic_setting_reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ic_clear_opacity:
                        Shah.this.opacityseekbar.setProgress(255);
                        Shah.this.PrevOpacity = 255;
                        txtProgressValue.setText(Shah.this.PrevOpacity * 100 / 255 + "%");
                        break;
                    default:
                        break;
                }
            }
        });


        Shah.mStickerView = (StickerView) rootView.findViewById(R.id.sticker_view);
        Shah.mStickerView.setOnTouchListener(this);
        // appPrefs is created only here, late in the method. readFileAsBase64String cannot be used
        // until this line has run.
        appPrefs = new Wysinger(getActivity());
        Shah.recyclerSticker = (RecyclerView) rootView.findViewById(R.id.recycler_sticker);
        databaseAdapter = new Jean(getActivity());
        try {
            // The banner is created in code with the SMART_BANNER size. The container is filled
            // only when onAdLoaded fires, replacing whatever it held, so a failed load leaves the
            // container unchanged.
            AdView adView = new AdView(mContext);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(Andersona.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Andersona.TestDeviceID).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        Shah.adViewContainer.removeAllViews();
                        Shah.adViewContainer.addView(adView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills the font list now so the fonts panel has items when it first opens. The sticker,
        // letter and background lists are filled only when their panels open.
        BindBackground("fonts");
        return rootView;

    }

    /**
     * Steps back one panel level according to viewCounter. From a top-level panel (1 to 5, or 8)
     * it returns to the main menu with the label Next. From text opacity or fonts (6, 7) it
     * returns to the text menu with the label Done. From a background sub-panel (10 to 15) it
     * returns to the background menu and leaves the label alone. Values not listed do nothing.
     * Because it is static and uses the static views, it works only after onCreateView.
     */
    public static void manageBackPressed() {
        if (Shah.viewCounter != 0) {
            switch (Shah.viewCounter) {
                // Top-level panels return to the main menu and reset viewCounter to 0, so the next
                // back press asks to close the screen.
                case 1: //background fragement
                    Shah.txtApply.setText("Next");
                    flyOutAndIn(LL_View_Background, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;

                case 2: //padding fragement
                    Shah.txtApply.setText("Next");

                    flyOutAndIn(LL_View_Padding, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;

                case 3: //border fragement
                    Shah.txtApply.setText("Next");

                    flyOutAndIn(LL_View_Border, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;
                case 4: //shadow fragement
                    Shah.txtApply.setText("Next");

                    flyOutAndIn(LL_View_Drop_Shadow, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;

                case 5: //text main fragement
                    Shah.imgTextClose.setVisibility(View.GONE);
                    Shah.txtApply.setText("Next");

                    flyOutAndIn(Shah.FL_View_Text, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;

                case 6: //opacity fragement
                    // Going back from a text sub-panel lands on the text menu, so the label
                    // returns to Done and viewCounter to 5, not 0.
                    Shah.txtApply.setText("Done");
                    flyOutAndIn(TextOpacityFragment, LL_TextMainLayout);
                    Shah.viewCounter = 5;
                    break;

                case 7: //fonts fragement
                    Shah.txtApply.setText("Done");
                    flyOutAndIn(Shah.recyclerViewTextFonts, LL_TextMainLayout);
                    Shah.viewCounter = 5;
                    break;

                case 8: //Sticker fragement
                    Shah.txtApply.setText("Next");
                    flyOutAndIn(Shah.recyclerSticker, LL_Main_Menu);
                    Shah.viewCounter = 0;
                    break;

                // Cases 10 to 15 leave txtApply unchanged. The Apply branch of onClick sets Done
                // before it calls this method.
                case 10: //Background Blur fragement
                    flyOutAndIn(Shah.LL_Background_Blur_Fragment, Shah.LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 11: //Background pattern
                    // Patterns, backgrounds, gradients and textures all share
                    // background_recycler_view, so cases 11 to 14 close the same view.
                    flyOutAndIn(Shah.background_recycler_view, Shah.LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 12: //Background Background bitmpas
                    flyOutAndIn(Shah.background_recycler_view, Shah.LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 13: //Background Gradients
                    flyOutAndIn(Shah.background_recycler_view, Shah.LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 14: //Background Texture
                    flyOutAndIn(Shah.background_recycler_view, Shah.LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
                case 15: //Background Color
                    flyOutAndIn(recyclerViewColor, LL_Background_MainMenu);
                    viewCounter = 1;
                    break;
            }


        } else if (Shah.viewCounter == 0) {


            // With no panel open, back asks for confirmation. No only cancels the dialog; Yes
            // starts Seann and finishes mActivity.
            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure?")
                    .setContentText("You want to close ...!")
                    .setCancelText("No")
                    .setConfirmText("Yes")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {


                            mActivity.startActivity(new Intent(mActivity, Seann.class));
                            mActivity.finish();
                        }
                    })
                    .show();


        }
    }

    /**
     * Opens a colour wheel that starts at white. Each colour picked is applied to the text bubble
     * at once, and OK applies the final choice again. Cancel has no action, so a colour already
     * applied while picking stays on the text.
     */
    private void viewTextColorPicker() {

        ColorPickerDialogBuilder
                .with(this.getActivity())
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        textView.setTextColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        textView.setTextColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat
                        .getColor(getActivity(),
                                android.R.color.holo_blue_bright))
                .build()
                .show();

    }

    /**
     * Lists the asset folder for the given category and passes a new adapter to the matching list,
     * with one Galifianakis item per file holding its path under that folder. fonts fills
     * recyclerViewTextFonts; sticker and abc both fill recyclerSticker; patterns, Backgrounds,
     * Gradients and Textures fill background_recycler_view from their b subfolder. Every call
     * first puts a new horizontal layout manager on background_recycler_view, whatever the
     * category. An unknown name does only that, and an IOException is logged while the list keeps
     * its previous adapter.
     */
    public void BindBackground(String CategoryName) {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        background_recycler_view.setLayoutManager(layoutManager);
        switch (CategoryName) {
            case "fonts":
                LinearLayoutManager layoutManagerFonts
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                ArrayList<Galifianakis> arrayList_fonts = new ArrayList<Galifianakis>();
                try {
                    Shah.recyclerViewTextFonts.setLayoutManager(layoutManagerFonts);
                    // Each font file becomes an item whose path is fonts/ plus the file name, so a
                    // file a.ttf gives fonts/a.ttf.
                    String listImage[] = getActivity().getResources().getAssets().list("fonts");
                    if (listImage != null) {
                        for (String item : listImage) {
                            arrayList_fonts.add(new Galifianakis("fonts/" + item));
                        }
                        Channing fontAdapter = new Channing(arrayList_fonts, getActivity());
                        Shah.recyclerViewTextFonts.setAdapter(fontAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "sticker":
                LinearLayoutManager layoutManagerStickers
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

                ArrayList<Galifianakis> arrayList_sticker = new ArrayList<Galifianakis>();
                try {
                    Shah.recyclerSticker.setLayoutManager(layoutManagerStickers);
                    String listImage[] = getActivity().getResources().getAssets().list("sticker");
                    if (listImage != null) {
                        for (String item : listImage) {
                            arrayList_sticker.add(new Galifianakis("sticker/" + item));
                        }
                        Travolta stickerAdapter = new Travolta(arrayList_sticker, getActivity());
                        Shah.recyclerSticker.setAdapter(stickerAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "abc":
                LinearLayoutManager layoutManagerAbc
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

                ArrayList<Galifianakis> arrayList_abc = new ArrayList<Galifianakis>();
                try {
                    // Letters use the same recyclerSticker as stickers, so opening one replaces
                    // the other's adapter. Both set viewCounter to 8.
                    Shah.recyclerSticker.setLayoutManager(layoutManagerAbc);
                    String listImage[] = getActivity().getResources().getAssets().list("abc");
                    if (listImage != null) {
                        for (String item : listImage) {
                            arrayList_abc.add(new Galifianakis("abc/" + item));
                        }
                        Rowan abcAdapter = new Rowan(arrayList_abc, getActivity());
                        Shah.recyclerSticker.setAdapter(abcAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "patterns":
                ArrayList<Galifianakis> patternList = new ArrayList<Galifianakis>();
                try {
                    // Assets are read from the b subfolder, so each item's path is patterns/b/
                    // plus the file name.
                    String[] listImage = getActivity().getResources().getAssets().list("patterns/b");

                    if (listImage != null) {
                        for (String item : listImage) {
                            patternList.add(new Galifianakis("patterns/b/" + item));
                        }
                        Johns backgroundAdapter = new Johns(patternList, getActivity());
                        background_recycler_view.setAdapter(backgroundAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "Backgrounds":
                ArrayList<Galifianakis> BackgroundList = new ArrayList<Galifianakis>();
                try {
                    String[] listImage = getActivity().getResources().getAssets().list("Backgrounds/b");

                    if (listImage != null) {
                        for (String item : listImage) {
                            BackgroundList.add(new Galifianakis("Backgrounds/b/" + item));
                        }
                        Atkinson backgroundAdapter = new Atkinson(BackgroundList, getActivity());
                        background_recycler_view.setAdapter(backgroundAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "Gradients":
                ArrayList<Galifianakis> gradients = new ArrayList<Galifianakis>();
                try {
                    String[] listImage = getActivity().getResources().getAssets().list("Gradients/b");

                    if (listImage != null) {
                        for (String item : listImage) {
                            gradients.add(new Galifianakis("Gradients/b/" + item));
                        }
                        Brando backgroundAdapter = new Brando(gradients, getActivity());
                        background_recycler_view.setAdapter(backgroundAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case "Textures":
                ArrayList<Galifianakis> textures = new ArrayList<Galifianakis>();
                try {
                    String[] listImage = getActivity().getResources().getAssets().list("Textures/b");

                    if (listImage != null) {
                        for (String item : listImage) {
                            textures.add(new Galifianakis("Textures/b/" + item));
                        }
                        Tatum backgroundAdapter = new Tatum(textures, getActivity());
                        background_recycler_view.setAdapter(backgroundAdapter);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public static void displayAds() {

        if (Shah.adsCounter == 2) {
        }

    }

    /**
     * Written only by the opacity reset listener, which sets it to 255 and shows 255 * 100 / 255 =
     * 100%.
     */
    int PrevOpacity = 255;

    /**
     * Handles taps on the views that registered this fragment as their listener. Panel buttons set
     * viewCounter and the label of txtApply and swap panels with flyOutAndIn. Image buttons flip
     * or rotate the front bitmap. Reset icons restore a slider and its effect. The Done button
     * acts according to its current label.
     */
    @Override

    public void onClick(View v) {
        displayAds();
        switch (v.getId()) {
            // The Done button's label selects the step. Next captures the square and moves on,
            // while Apply and Done both close the open panel through manageBackPressed.
            case R.id.LL_Done:
                if (Shah.txtApply.getText().equals("Next")) {

                    Shah.imgTextClose.setVisibility(View.GONE);
                    // FinalBitmap is built from the drawing cache of layoutmain, which
                    // onCreateView enabled. Affleck then replaces this fragment and is added to
                    // the back stack, so back returns here.
                    Andersona.FinalBitmap = Bitmap.createBitmap(Shah.layoutmain.getDrawingCache());
                    FragmentManager fragmentManager = getFragmentManager();

                    Affleck squareFiltersFragment = new Affleck();
                    fragmentManager.beginTransaction().replace(R.id.container, squareFiltersFragment).addToBackStack(null).commit();

                } else if (Shah.txtApply.getText().equals("Apply")) {
                    // Sub-panels 10 to 15 return to the background menu, whose label is Done.
                    // manageBackPressed sets no label for those cases, so the label is set here
                    // first.
                    if (Shah.viewCounter >= 10) {
                        Shah.txtApply.setText("Done");
                    }
                    manageBackPressed();
                } else if (Shah.txtApply.getText().equals("Done")) {
                    // For cases 1, 5 and 8, manageBackPressed also sets Next, so the label ends as
                    // Next either way.
                    Shah.txtApply.setText("Next");
                    manageBackPressed();
                }
                break;
            case R.id.LL_Text:
                Shah.imgTextClose.setVisibility(View.VISIBLE);
                Shah.txtApply.setText("Done");
                // The text menu becomes panel 5 with the label Done. Leaving it by back hides the
                // close icon shown here.
                flyOutAndIn(Shah.LL_Main_Menu, Shah.FL_View_Text);
                Shah.viewCounter = 5;

                break;
            case R.id.LL_Sticker:
                // The sticker list is rebound every time it opens, replacing a letter adapter that
                // LL_Abc may have set.
                BindBackground("sticker");
                Shah.viewCounter = 8;
                Shah.txtApply.setText("Done");
                flyOutAndIn(Shah.LL_Main_Menu, Shah.recyclerSticker);
                break;
            case R.id.LL_AddText:

                // textBubbleShown starts true, so the first tap opens the edit dialog on the existing
                // bubble. After the close icon clears it, the next tap shows the bubble again
                // with placeholder text, and later taps edit it.
                if (!textBubbleShown) {
                    Shah.FrameLayoutText.setVisibility(View.VISIBLE);
                    Shah.textView.setText("Enter Text..");
                    textBubbleShown = true;
                } else {
                    mBubbleInputDialog.setBubbleTextView(Shah.textView);
                    mBubbleInputDialog.show();
                }
                break;
            case R.id.LL_FontStyle:
                flyOutAndIn(LL_TextMainLayout, Shah.recyclerViewTextFonts);
                Shah.viewCounter = 7;
                // The opacity panel is hidden so that only the font list shows. Back from fonts
                // (7) returns to the text menu.
                TextOpacityFragment.setVisibility(View.GONE);
                // Font and opacity panels show Apply. manageBackPressed sets Done again on the
                // return to the text menu.
                Shah.txtApply.setText("Apply");
                break;
            case R.id.LL_TextColor:

                viewTextColorPicker();
                break;
            case R.id.LL_TextOpacity:
                Shah.viewCounter = 6;
                // The font list is hidden so that only the opacity panel shows. Back from opacity
                // (6) returns to the text menu.
                Shah.recyclerViewTextFonts.setVisibility(View.GONE);
                Shah.txtApply.setText("Apply");
                flyOutAndIn(LL_TextMainLayout, TextOpacityFragment);
                break;


            case R.id.imgTextClose:

                // Hiding the bubble and clearing textBubbleShown makes the next "add text" tap
                // re-show it instead of opening the dialog.
                Shah.FrameLayoutText.setVisibility(View.GONE);
                textBubbleShown = false;

                break;
            case R.id.LL_Abc:
                BindBackground("abc");
                Shah.viewCounter = 8;
                Shah.txtApply.setText("Done");
                flyOutAndIn(Shah.LL_Main_Menu, Shah.recyclerSticker);
                break;
            case R.id.LL_Background_Blur:
                Shah.txtApply.setText("Apply");
                viewCounter = 10;
                // Opening the blur panel restores the slider and its label from BlurProgress, so
                // the slider shows the last value chosen.
                txtBlurProgressValue.setText(BlurProgress + " %");
                seekBarBlur.setProgress(BlurProgress);
                flyOutAndIn(LL_Background_MainMenu, LL_Background_Blur_Fragment);
                break;

            case R.id.LL_Background_Pattern: //Pattern
                Shah.txtApply.setText("Apply");
                Shah.viewCounter = 11;
                BindBackground("patterns");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;

            case R.id.LL_Background_Background: //Background  Bitmap
                Shah.txtApply.setText("Apply");
                Shah.viewCounter = 12;
                BindBackground("Backgrounds");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Gradiant: //Gradients
                Shah.txtApply.setText("Apply");
                Shah.viewCounter = 13;
                BindBackground("Gradients");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            case R.id.LL_Background_Texture: //Texture
                Shah.txtApply.setText("Apply");
                Shah.viewCounter = 14;
                BindBackground("Textures");
                flyOutAndIn(LL_Background_MainMenu, background_recycler_view);
                break;
            // Colour uses its own grid list (case 15), not background_recycler_view, and needs no
            // rebinding.
            case R.id.LL_Background_Color: //Color
                Shah.txtApply.setText("Apply");
                Shah.viewCounter = 15;
                flyOutAndIn(LL_Background_MainMenu, Shah.recyclerViewColor);
                break;
            case R.id.LL_Background_Rotate: //Rotate Background
                try {
                    // Rotates the background bitmap 90 degrees on each tap, swapping its width and
                    // height, so 800 x 600 becomes 600 x 800. When onCreateView only set img1 as
                    // the background, there is no drawable, and the exception from this call is
                    // caught with no change.
                    Bitmap bitmap = ((BitmapDrawable) Shah.imageViewBlur.getDrawable()).getBitmap();
                    Matrix m = new Matrix();
                    m.setRotate(90.0f);
                    Shah.imageViewBlur.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
                } catch (Exception ex) {
                }
                counter = 0;
                break;
            case R.id.ic_clear_blur:
                try {
                    // Reset stores 40 and then blurs BlurBitmap with 40 / 7 = 5 as the fastblur
                    // argument, the same mapping onProgressChanged uses for values of 7 and above.
                    BlurProgress = 40;
                    txtBlurProgressValue.setText(BlurProgress + " %");
                    seekBarBlur.setProgress(BlurProgress);
                    Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress / 7));
                } catch (Exception ex) {
                }

                break;
            // Opening the background menu sets the label Done, because leaving that menu needs no
            // Apply step.
            case R.id.LL_BackGround:
                Shah.txtApply.setText("Done");
                flyOutAndIn(LL_Main_Menu, LL_View_Background);
                Shah.viewCounter = 1;
                break;
            case R.id.LL_FLIP_HORIZONTAL:
                // Assumes the front image holds a BitmapDrawable. With no photo loaded its bitmap
                // is null and there is nothing to flip. A scale of -1 on x mirrors the image left
                // to right with its size unchanged.
                Bitmap bitmap = ((BitmapDrawable) Shah.imageViewFront.getDrawable()).getBitmap();
                if (bitmap == null)
                    break;
                Matrix matrix = new Matrix();
                matrix.preScale(-1, 1);
                Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                Shah.imageViewFront.setImageBitmap(newImage);
                break;
            case R.id.LL_FLIP_VERTICAL:
                // A scale of -1 on y mirrors the image top to bottom, with width and height
                // unchanged.
                Bitmap bitmapVertical = ((BitmapDrawable) Shah.imageViewFront.getDrawable()).getBitmap();
                if (bitmapVertical == null)
                    break;
                Matrix matrixVertical = new Matrix();
                matrixVertical.preScale(1.0f, -1.0f);
                Bitmap newImageVertical = Bitmap.createBitmap(bitmapVertical, 0, 0, bitmapVertical.getWidth(), bitmapVertical.getHeight(), matrixVertical, true);
                Shah.imageViewFront.setImageBitmap(newImageVertical);
                break;
            case R.id.LL_Padding:
                Shah.txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Padding);
                Shah.viewCounter = 2;
                break;
            case R.id.LL_Border:
                Shah.txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Border);
                Shah.viewCounter = 3;
                break;
            case R.id.LL_Rotate:
                // A 90 degree rotation swaps width and height. Each tap turns the image a quarter
                // turn clockwise, and four taps bring it back to its first orientation.
                Bitmap bitmapRotate = ((BitmapDrawable) Shah.imageViewFront.getDrawable()).getBitmap();
                if (bitmapRotate == null)
                    break;
                Matrix matrixRotate = new Matrix();
                matrixRotate.setRotate(90.0f);
                Bitmap newImageRotate = Bitmap.createBitmap(bitmapRotate, 0, 0, bitmapRotate.getWidth(), bitmapRotate.getHeight(), matrixRotate, true);
                Shah.imageViewFront.setImageBitmap(newImageRotate);
                break;
            case R.id.LL_Drop_Shadow:
                Shah.txtApply.setText("Apply");
                flyOutAndIn(LL_Main_Menu, LL_View_Drop_Shadow);
                Shah.viewCounter = 4;
                break;
            case R.id.ic_clear_margin:

                // The reset margin is 40 px, shown as 20 % with the slider at 20, matching Padding
                // = progress * 2.
                Padding = 40;
                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText(Padding / 2 + " %");
                seekBarMargin.setProgress(Padding / 2);
                break;
            case R.id.ic_clear_border:
                // Resetting the border removes the front image's padding, so its background colour
                // no longer shows around it.
                Border = 0;
                Shah.imageViewFront.setPadding(Border, Border, Border, Border);
                txtBorderProgressValue.setText(Border + "");
                seekBarBorder.setProgress(Border);
                break;
            case R.id.view_border_color:
                viewBorderColorPicker();
                break;

            case R.id.ic_clear_drop_shadow:
                // Resetting the shadow lays the card flat at elevation 0 and sets the slider and
                // label to 0.
                DropShadow = 0;
                txtDropShadowProgressValue.setText(DropShadow + " %");
                seekBarDropShadow.setProgress(DropShadow);
                card_front.setCardElevation(DropShadow);

                break;

        }
    }

    /**
     * Opens a colour wheel that starts at white. It paints both the swatch view_border_color and
     * the front image's background with each colour picked, and again on OK. The background shows
     * only through the Border padding, so with Border 0 the colour is not visible around the
     * image. Cancel has no action, so a colour applied while picking stays.
     */
    private void viewBorderColorPicker() {

        ColorPickerDialogBuilder
                .with(getActivity())
                .setTitle("Border Color")
                .initialColor(Color.parseColor("#ffffff"))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        view_border_color.setBackgroundColor(selectedColor);
                        Shah.imageViewFront.setBackgroundColor(selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                        view_border_color.setBackgroundColor(selectedColor);
                        Shah.imageViewFront.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat
                        .getColor(getActivity(),
                                android.R.color.holo_blue_bright))
                .build()
                .show();

    }

    /**
     * Applies each slider's value as it changes, whether the change comes from a drag or from
     * setProgress. The switch picks the effect by slider id.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {

            case R.id.seekBarBlur: {
                txtBlurProgressValue.setText(progress + " %");
                try {
                    // From 7 upward, the fastblur argument is progress / 7 in integer division, so
                    // 40 gives 5 and 100 gives 14. From 1 to 6 the argument is the progress
                    // itself, and at 0 it is 1. BlurProgress is stored only for progress 1 to 100,
                    // so progress 0 keeps the previous value.
                    if (progress >= 7) {
                        BlurProgress = progress;
                        txtBlurProgressValue.setText(progress + " %");
                        if (imageBackFlag) {

                            Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress / 7));
                        } else {

                            Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress / 7));
                        }
                    } else {
                        if (progress <= 6 && progress >= 1) {
                            BlurProgress = progress;
                            if (imageBackFlag) {

                                Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress));
                            } else {

                                Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, BlurProgress));
                            }
                        } else {

                            Shah.imageViewBlur.setImageBitmap(Andersona.fastblur(Andersona.BlurBitmap, 1.0f, 1));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                break;
            }
            case R.id.seekBarMargin:
                // The margin in pixels is twice the slider value, so slider 35 gives 35 * 2 = 70
                // on each side of LL_ImageCrop.
                Padding = (progress * 2);

                LL_ImageCrop.setPadding(Padding, Padding, Padding, Padding);
                txtMarginProgressValue.setText(progress + " %");

                break;
            case R.id.seekBarBorder:
                // Border equals the slider value, used as pixels of padding around the front
                // image.
                Border = progress;
                Shah.imageViewFront.setPadding(Border, Border, Border, Border);

                txtBorderProgressValue.setText(Border + "");
                // Setting the slider to the progress it already has leaves it unchanged, so this
                // call does not run the listener again.
                seekBarBorder.setProgress(Border);
                break;

            case R.id.seekBarDropShadow: {

                // Elevation equals the slider value in pixels, so 30 gives 30 px. The card's
                // maximum elevation was set to 100 dp in onCreateView.
                DropShadow = progress;
                txtDropShadowProgressValue.setText(DropShadow + " %");
                card_front.setCardElevation(DropShadow);
                break;
            }

            case R.id.seekBarTextOpacity:
                // Both the label and the alpha come from progress over the maximum of 255.
                // Progress 128 shows 128 * 100 / 255 = 50% and sets an alpha of 128 / 255, about
                // 0.5.
                txtProgressValue.setText(progress * 100 / seekBar.getMax() + "%");
                float alpha = (float) opacityseekbar.getProgress() / seekBar.getMax();
                Shah.textView.setAlpha(alpha);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Returns false, so the touch is not consumed here and the own touch handling of layoutmain
     * and mStickerView still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    /**
     * Read and written only by the add-text and close-icon branches of onClick.
     */
    Boolean textBubbleShown = true;

    /**
     * Called by BubbleInputDialog when editing ends. The edited view receives the new text, and
     * the bubble frame is set visible.
     */
    @Override
    public void onComplete(View textViewFromDialog, String text) {


        ((TextView) textViewFromDialog).setText(text);
        Shah.FrameLayoutText.setVisibility(View.VISIBLE);

    }

    /**
     * Static entry point that passes a bitmap to mStickerView. It needs onCreateView to have set
     * that field first.
     */
    public static void AddSticker(Bitmap resource) {
        mStickerView.addSticker(resource);
    }


}
