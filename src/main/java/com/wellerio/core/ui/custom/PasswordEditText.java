/*
 * Takes digits only through addPassword, deletePassword and clearPassword, which edit the text
 * directly; the field itself can't take focus. onDraw never draws the text. It paints six equal
 * boxes and fills one dot for each entered character. addPassword calls the listener when the
 * length reaches six.
 */
package com.wellerio.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.wellerio.core.R;

/**
 * Six-digit payment password field fed by an on-screen keypad, not the soft keyboard. It draws six
 * boxes with a dot for each digit entered and reports the password once the sixth digit is added.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    public interface PasswordFullListener {
        void passwordFull(String password);
    }

    public interface OnPasswordDealListener extends PasswordFullListener {
        void cancal();
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only passwordFull is called in this class. It must be set before the last digit arrives, or
     * the full password goes unreported.
     */
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the field can't take focus, the soft keyboard does not open for it.
        setFocusable(false);
        setCursorVisible(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(ContextCompat.getColor(context, R.color.text_grey));
        dotPaint.setColor(ContextCompat.getColor(context, R.color.black_33));
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    public void addPassword(String number) {
        Editable text = getText();
        // Once the field is full, further digits are dropped.
        if (text.length() >= PASSWORD_LENGTH) {
            return;
        }
        text.append(number);
        // Fires on the call that fills the field. Later calls return early above, so it fires once
        // per fill unless digits are deleted or cleared.
        if (text.length() >= PASSWORD_LENGTH && passwordFullListener != null) {
            passwordFullListener.passwordFull(text.toString());
        }
    }

    public void deletePassword() {
        Editable text = getText();
        if (text.length() > 0) {
            // Removes the last character, and does nothing when the text is empty.
            text.delete(text.length() - 1, text.length());
        }
    }

    public void clearPassword() {
        getText().clear();
    }

    /**
     * super.onDraw is not called, so the characters themselves are never drawn, only the boxes and
     * the dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width insets the boxes so their outer lines are not cut off at the
        // edges. With density 3, a 603 px wide view gets a 1.5 px inset and (603 - 3) / 6 = 100 px
        // boxes.
        float half = boxPaint.getStrokeWidth() / 2;
        float boxWidth = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        float height = getHeight();
        // The radius is one eighth of the smaller of box width and height, so the dot fits in
        // short or narrow boxes.
        float dotRadius = Math.min(boxWidth, height) / 8;
        int length = getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = half + i * boxWidth;
            canvas.drawRect(left, half, left + boxWidth, height - half, boxPaint);
            if (i < length) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, dotRadius, dotPaint);
            }
        }
    }
}
