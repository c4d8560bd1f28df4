/*
 * A vertical layout made of a text and a toggle line under it. setText resets the view to
 * collapsed and waits for layout before deciding whether the toggle shows. A tap on the toggle
 * flips the state and applies it again.
 */
package com.example.cartoon360.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.cartoon360.databinding.StretchyTextLayoutBinding;

/**
 * Shows a text collapsed to a few lines, with a "全文"/"收起" line under it that expands or collapses it on tap.
 */
public class ExpandableTextView extends LinearLayout {
    /**
     * The text is cut to this many lines when collapsed, and the toggle appears only when the text
     * has more lines than this.
     */
    private static final int COLLAPSED_LINES = 4;
    private final StretchyTextLayoutBinding binding;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = StretchyTextLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.bottomTextLayout.setOnClickListener(v -> {
            expanded = !expanded;
            update();
        });
    }

    public void setText(String text) {
        // Each new text starts collapsed, even if the previous one was expanded.
        expanded = false;
        binding.contentTextview.setText(text);
        // The line count is known only after the text view lays out the new text, so update is
        // posted rather than called at once.
        binding.contentTextview.post(this::update);
    }

    private void update() {
        binding.contentTextview.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        // A text of 4 lines or fewer hides the toggle, so it can never be collapsed further.
        boolean longText = binding.contentTextview.getLineCount() > COLLAPSED_LINES;
        binding.bottomTextLayout.setVisibility(longText ? View.VISIBLE : View.GONE);
        binding.bottomTextview.setText(expanded ? "收起" : "全文");
    }
}
