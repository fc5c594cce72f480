/*
 * Binds the views of the activity_trace_playback layout to typed final fields: a map, radio
 * groups, seek bars, a play image, cards and many text views. inflate creates the hierarchy and
 * calls bind, which looks up thirty-one children by id. bind builds one CommonToolbarBinding from
 * the R.id.toolbar view and passes it twice, so mapToolbar and toolbar share that single object.
 * Every other field gets its view from its own id, so same-typed fields such as mapSeekbar and
 * progressSeekBar are different widgets. The constructor only stores the thirty-three references.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class ActivityTracePlaybackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * From R.id.map_card. This is a separate CardView from cardView, which comes from
   * R.id.card_view.
   */
  @NonNull
  public final CardView mapCard;

  @NonNull
  public final ImageView mapImageTrace;

  @NonNull
  public final MapView mapView;

  /**
   * The three buttons are looked up by their own ids, not taken from mapRadioGroup's children.
   */
  @NonNull
  public final RadioButton mapRadio1;

  @NonNull
  public final RadioButton mapRadio2;

  @NonNull
  public final RadioButton mapRadio3;

  @NonNull
  public final RadioGroup mapRadioGroup;

  /**
   * mapSeekbar (R.id.map_seekbar) and progressSeekBar (R.id.progress_seek_bar) are distinct views,
   * so a listener set on one does not fire for the other.
   */
  @NonNull
  public final SeekBar mapSeekbar;

  /**
   * When built by bind, this is the same CommonToolbarBinding instance as toolbar.
   */
  @NonNull
  public final CommonToolbarBinding mapToolbar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFourth1;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textTenth1;

  @NonNull
  public final TextView textTenth2;

  /**
   * Unlike the aliases in the plot and location bindings, toolbar has a constructor parameter of
   * its own. bind passes binding_mapToolbar for both, but a direct constructor caller could pass
   * two different bindings.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * From R.id.radio_group. It is a second group, separate from mapRadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView infoOne;

  @NonNull
  public final TextView infoTwo;

  @NonNull
  public final TextView infoThree;

  @NonNull
  public final TextView infoFour;

  @NonNull
  public final TextView infoFive;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView timeEnd;

  /**
   * Thirty-three parameters are matched by position, and many share a type: TextViews, two
   * RadioGroups, two SeekBars and two CardViews. Swapping two of them still compiles, so keep this
   * order in step with the call at the end of bind.
   */
  public ActivityTracePlaybackBinding(@NonNull RelativeLayout rootView, @NonNull CardView mapCard,
      @NonNull ImageView mapImageTrace, @NonNull MapView mapView, @NonNull RadioButton mapRadio1,
      @NonNull RadioButton mapRadio2, @NonNull RadioButton mapRadio3,
      @NonNull RadioGroup mapRadioGroup, @NonNull SeekBar mapSeekbar,
      @NonNull CommonToolbarBinding mapToolbar, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textFourth1, @NonNull TextView textSeventh, @NonNull TextView textTenth,
      @NonNull TextView textTenth1, @NonNull TextView textTenth2, @NonNull
      CommonToolbarBinding toolbar, @NonNull RadioGroup radioGroup, @NonNull ImageView
      playImage, @NonNull SeekBar progressSeekBar, @NonNull CardView cardView, @NonNull
      TextView speedText, @NonNull TextView distanceText, @NonNull TextView infoOne, @NonNull
      TextView infoTwo, @NonNull TextView infoThree, @NonNull TextView infoFour, @NonNull
      TextView infoFive, @NonNull TextView timeStart, @NonNull TextView timeEnd) {
    this.rootView = rootView;
    this.mapCard = mapCard;
    this.mapImageTrace = mapImageTrace;
    this.mapView = mapView;
    this.mapRadio1 = mapRadio1;
    this.mapRadio2 = mapRadio2;
    this.mapRadio3 = mapRadio3;
    this.mapRadioGroup = mapRadioGroup;
    this.mapSeekbar = mapSeekbar;
    this.mapToolbar = mapToolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFourth1 = textFourth1;
    this.textSeventh = textSeventh;
    this.textTenth = textTenth;
    this.textTenth1 = textTenth1;
    this.textTenth2 = textTenth2;
    // Stores whatever was passed. From bind, this is the same object as mapToolbar.
    this.toolbar = toolbar;
    this.radioGroup = radioGroup;
    this.playImage = playImage;
    this.progressSeekBar = progressSeekBar;
    this.cardView = cardView;
    this.speedText = speedText;
    this.distanceText = distanceText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.infoFive = infoFive;
    this.timeStart = timeStart;
    this.timeEnd = timeEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTracePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_trace_playback, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracePlaybackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order and stop at the first null. If play_image and time_end are
    // both absent, play_image is reported because it is checked earlier.
    missingId: {
      id = R.id.map_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_image_trace;
      ImageView mapImageTrace = ViewBindings.findChildViewById(rootView, id);
      if (mapImageTrace == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_radio_1;
      RadioButton mapRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (mapRadio1 == null) {
        break missingId;
      }

      id = R.id.map_radio_2;
      RadioButton mapRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (mapRadio2 == null) {
        break missingId;
      }

      id = R.id.map_radio_3;
      RadioButton mapRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (mapRadio3 == null) {
        break missingId;
      }

      id = R.id.map_radio_group;
      RadioGroup mapRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapRadioGroup == null) {
        break missingId;
      }

      id = R.id.map_seekbar;
      SeekBar mapSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mapSeekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // One lookup serves both toolbar fields, so a missing R.id.toolbar is reported once, as this
      // id.
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      // Built before the remaining text lookups run. The resulting object is passed twice to the
      // constructor below.
      CommonToolbarBinding binding_mapToolbar = CommonToolbarBinding.bind(mapToolbar);

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fourth1;
      TextView textFourth1 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth1 == null) {
        break missingId;
      }

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_tenth;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.text_tenth1;
      TextView textTenth1 = ViewBindings.findChildViewById(rootView, id);
      if (textTenth1 == null) {
        break missingId;
      }

      id = R.id.text_tenth2;
      TextView textTenth2 = ViewBindings.findChildViewById(rootView, id);
      if (textTenth2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.info_one;
      TextView infoOne = ViewBindings.findChildViewById(rootView, id);
      if (infoOne == null) {
        break missingId;
      }

      id = R.id.info_two;
      TextView infoTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoTwo == null) {
        break missingId;
      }

      id = R.id.info_three;
      TextView infoThree = ViewBindings.findChildViewById(rootView, id);
      if (infoThree == null) {
        break missingId;
      }

      id = R.id.info_four;
      TextView infoFour = ViewBindings.findChildViewById(rootView, id);
      if (infoFour == null) {
        break missingId;
      }

      id = R.id.info_five;
      TextView infoFive = ViewBindings.findChildViewById(rootView, id);
      if (infoFive == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.time_end;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      // binding_mapToolbar fills the tenth and twentieth positions, mapToolbar and toolbar. The
      // root is cast to RelativeLayout here.
      return new ActivityTracePlaybackBinding((RelativeLayout) rootView, mapCard, mapImageTrace,
          mapView, mapRadio1, mapRadio2, mapRadio3, mapRadioGroup, mapSeekbar, binding_mapToolbar,
          textFirst, textSecond, textThird, textFourth, textFourth1, textSeventh, textTenth,
          textTenth1, textTenth2, binding_mapToolbar, radioGroup, playImage,
          progressSeekBar, cardView, speedText, distanceText, infoOne, infoTwo, infoThree,
          infoFour, infoFive, timeStart, timeEnd);
    }
    // Maps the id that failed to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
