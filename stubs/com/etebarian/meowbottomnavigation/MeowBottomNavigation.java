// Stand-in for the Meow bottom-navigation library (com.etebarian.meowbottomnavigation), which no registry
// serves: a horizontal LinearLayout of equally wide icon cells; show(id) highlights that cell (selected
// state and a tinted background) and calls the show listener; tapping a cell shows it.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    private static final int HIGHLIGHT = Color.argb(48, 0, 0, 0);

    private final List<Model> models = new ArrayList<>();
    private final List<ImageView> cells = new ArrayList<>();
    private Function1<Model, Unit> onShowListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void add(final Model model) {
        ImageView cell = new ImageView(getContext());
        cell.setImageResource(model.icon);
        cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setClickable(true);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(model.id, true);
            }
        });
        models.add(model);
        cells.add(cell);
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /** Marks the cell with this id as shown and calls the show listener; an unknown id changes nothing. */
    public void show(int id, boolean enableAnimation) {
        Model shown = null;
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).id == id) shown = models.get(i);
        }
        if (shown == null) return;
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i) == shown;
            ImageView cell = cells.get(i);
            cell.setSelected(selected);
            cell.setBackgroundColor(selected ? HIGHLIGHT : Color.TRANSPARENT);
        }
        if (onShowListener != null) onShowListener.invoke(shown);
    }

    public void setOnShowListener(Function1<Model, Unit> listener) {
        onShowListener = listener;
    }
}
