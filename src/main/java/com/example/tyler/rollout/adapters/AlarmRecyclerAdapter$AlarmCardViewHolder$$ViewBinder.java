/*
 * Looks up each of the eleven child views of an alarm card by resource id, casts it and stores it
 * in the matching field of an AlarmCardViewHolder. unbind then nulls those same fields. Both
 * methods write the holder's package-private fields directly, which is why the class sits in the
 * holder's package.
 */
package com.example.tyler.rollout.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.example.tyler.rollout.R;

/**
 * Binds the views of an AlarmCardViewHolder and clears them again on unbind.
 * @param <T> The AlarmCardViewHolder
 */
public class AlarmRecyclerAdapter$AlarmCardViewHolder$$ViewBinder<T extends AlarmRecyclerAdapter.AlarmCardViewHolder>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_alarm, "field 'card'");
    target.card = finder.castView(view, R.id.card_alarm, "field 'card'");

    view = finder.findRequiredView(source, R.id.alarm_item_time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.alarm_item_time, "field 'timeView'");

    view = finder.findRequiredView(source, R.id.alarm_item_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.alarm_item_name, "field 'nameView'");

    // enabledButton is declared as a Switch, so the view with this id must be a Switch or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.alarm_item_toggle, "field 'enabledButton'");
    target.enabledButton = finder.castView(view, R.id.alarm_item_toggle, "field 'enabledButton'");

    view = finder.findRequiredView(source, R.id.alarm_item_monday, "field 'mondayTextView'");
    target.mondayTextView = finder.castView(view, R.id.alarm_item_monday, "field 'mondayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_tuesday, "field 'tuesdayTextView'");
    target.tuesdayTextView = finder.castView(view, R.id.alarm_item_tuesday, "field 'tuesdayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_wednesday, "field 'wednesdayTextView'");
    target.wednesdayTextView = finder.castView(view, R.id.alarm_item_wednesday, "field 'wednesdayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_thursday, "field 'thursdayTextView'");
    target.thursdayTextView = finder.castView(view, R.id.alarm_item_thursday, "field 'thursdayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_friday, "field 'fridayTextView'");
    target.fridayTextView = finder.castView(view, R.id.alarm_item_friday, "field 'fridayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_saturday, "field 'saturdayTextView'");
    target.saturdayTextView = finder.castView(view, R.id.alarm_item_saturday, "field 'saturdayTextView'");

    view = finder.findRequiredView(source, R.id.alarm_item_sunday, "field 'sundayTextView'");
    target.sundayTextView = finder.castView(view, R.id.alarm_item_sunday, "field 'sundayTextView'");
  }

  @Override
  public void unbind(T target) {
    target.card = null;
    target.timeView = null;
    target.nameView = null;
    target.enabledButton = null;
    target.mondayTextView = null;
    target.tuesdayTextView = null;
    target.wednesdayTextView = null;
    target.thursdayTextView = null;
    target.fridayTextView = null;
    target.saturdayTextView = null;
    target.sundayTextView = null;
  }
}
