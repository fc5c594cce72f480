/*
 * Binds the views of the activity_plot_draw layout, including a map, a nested toolbar and several
 * text and panel widgets, to typed final fields. inflate creates the hierarchy and calls bind.
 * bind looks up twenty-one children by id, wraps the view under R.id.toolbar in its own
 * CommonToolbarBinding, and passes everything to the constructor. The constructor also copies five
 * of those references into second fields, so each of those views can be reached under two names,
 * and no other state is kept.
 */
package com.jalvonia.nfgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.garrevex.common.databinding.CommonToolbarBinding;
import com.jalvonia.nfgj.R;

public final class ActivityPlotDrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.plot_card, not an id matching the field name. cardView holds the same object.
   */
  @NonNull
  public final CardView mapCard;

  @NonNull
  public final LinearLayoutCompat mapLayout;

  @NonNull
  public final LinearLayoutCompat mapLayoutNone;

  @NonNull
  public final LinearLayoutCompat mapLayoutView;

  /**
   * The map widget. The binding only holds it and calls none of its methods, so any setup or
   * teardown of the map is left to the caller.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A nested binding object built from the view with id R.id.toolbar, not the view itself. toolbar
   * refers to this same object.
   */
  @NonNull
  public final CommonToolbarBinding plotToolbar;

  /**
   * Filled from R.id.plot_text, and textFourth1 from R.id.plot_text1, while textFourth2 to
   * textFourth7 use the text_fourth ids. Search the layout by those ids, not by the field names.
   */
  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFourth1;

  @NonNull
  public final TextView textFourth2;

  @NonNull
  public final TextView textFourth3;

  @NonNull
  public final TextView textFourth4;

  @NonNull
  public final TextView textFourth5;

  @NonNull
  public final TextView textFourth6;

  @NonNull
  public final TextView textFourth7;

  @NonNull
  public final LinearLayoutCompat panelMiddle;

  @NonNull
  public final LinearLayoutCompat panelBottom;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * labelFour and labelSeven are not looked up under label ids. The constructor sets them from
   * textFourth and textFourth1.
   */
  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelEight;

  /**
   * The same views under the names PlotDrawAddActivity uses: toolbar is plotToolbar, cardView is
   * mapCard (mode card), panelTop is mapLayout (drawing controls), labelFour is textFourth and
   * labelSeven is textFourth1 (mode labels).
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat panelTop;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelSeven;

  /**
   * Takes twenty-two arguments, none of them for the five aliases. Every instance, whether built
   * by bind or directly, therefore has each alias pointing at its source view.
   */
  public ActivityPlotDrawBinding(@NonNull RelativeLayout rootView, @NonNull CardView mapCard,
      @NonNull LinearLayoutCompat mapLayout, @NonNull LinearLayoutCompat mapLayoutNone,
      @NonNull LinearLayoutCompat mapLayoutView, @NonNull MapView mapView,
      @NonNull CommonToolbarBinding plotToolbar, @NonNull TextView textFourth,
      @NonNull TextView textFourth1, @NonNull TextView textFourth2, @NonNull TextView textFourth3,
      @NonNull TextView textFourth4, @NonNull TextView textFourth5, @NonNull TextView textFourth6,
      @NonNull TextView textFourth7, @NonNull LinearLayoutCompat panelMiddle,
      @NonNull LinearLayoutCompat panelBottom, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelSix,
      @NonNull TextView labelEight) {
    this.rootView = rootView;
    this.mapCard = mapCard;
    this.mapLayout = mapLayout;
    this.mapLayoutNone = mapLayoutNone;
    this.mapLayoutView = mapLayoutView;
    this.mapView = mapView;
    this.plotToolbar = plotToolbar;
    this.textFourth = textFourth;
    this.textFourth1 = textFourth1;
    this.textFourth2 = textFourth2;
    this.textFourth3 = textFourth3;
    this.textFourth4 = textFourth4;
    this.textFourth5 = textFourth5;
    this.textFourth6 = textFourth6;
    this.textFourth7 = textFourth7;
    this.panelMiddle = panelMiddle;
    this.panelBottom = panelBottom;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelSix = labelSix;
    this.labelEight = labelEight;
    // The aliases are assigned last, from the same parameters. Because they are final, a pair
    // cannot drift apart after construction.
    this.toolbar = plotToolbar;
    this.cardView = mapCard;
    this.panelTop = mapLayout;
    this.labelFour = textFourth;
    this.labelSeven = textFourth1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlotDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlotDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind expects. The
    // parent, when given, still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_plot_draw, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlotDrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A null from any lookup breaks to the throw with id still set to that lookup's id. Lookups
    // run top to bottom, so with map_layout_none and label_eight both absent, map_layout_none is
    // reported.
    missingId: {
      id = R.id.plot_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayoutCompat mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_layout_none;
      LinearLayoutCompat mapLayoutNone = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutNone == null) {
        break missingId;
      }

      id = R.id.map_layout_view;
      LinearLayoutCompat mapLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to CommonToolbarBinding.bind, which builds the nested
      // binding used for both plotToolbar and toolbar.
      View plotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (plotToolbar == null) {
        break missingId;
      }
      // This runs before the plot_text lookup. Any failure inside the toolbar's own bind therefore
      // surfaces before the later children of this layout are checked.
      CommonToolbarBinding binding_plotToolbar = CommonToolbarBinding.bind(plotToolbar);

      id = R.id.plot_text;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.plot_text1;
      TextView textFourth1 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth1 == null) {
        break missingId;
      }

      id = R.id.text_fourth2;
      TextView textFourth2 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth2 == null) {
        break missingId;
      }

      id = R.id.text_fourth3;
      TextView textFourth3 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth3 == null) {
        break missingId;
      }

      id = R.id.text_fourth4;
      TextView textFourth4 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth4 == null) {
        break missingId;
      }

      id = R.id.text_fourth5;
      TextView textFourth5 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth5 == null) {
        break missingId;
      }

      id = R.id.text_fourth6;
      TextView textFourth6 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth6 == null) {
        break missingId;
      }

      id = R.id.text_fourth7;
      TextView textFourth7 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth7 == null) {
        break missingId;
      }

      id = R.id.panel_middle;
      LinearLayoutCompat panelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (panelMiddle == null) {
        break missingId;
      }

      id = R.id.panel_bottom;
      LinearLayoutCompat panelBottom = ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded. The root is cast to RelativeLayout here, and the
      // constructor then fills the alias fields itself.
      return new ActivityPlotDrawBinding((RelativeLayout) rootView, mapCard, mapLayout,
          mapLayoutNone, mapLayoutView, mapView, binding_plotToolbar, textFourth, textFourth1,
          textFourth2, textFourth3, textFourth4, textFourth5, textFourth6, textFourth7, panelMiddle,
          panelBottom, labelOne, labelTwo, labelThree, labelSix, labelEight);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
