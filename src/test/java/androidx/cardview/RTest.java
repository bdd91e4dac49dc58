/*
 * Checks that each CardView styleable index constant picks, from the R.styleable.CardView
 * attribute array, the attribute id it is named for. The platform's android.R.attr ids are
 * expected for minWidth and minHeight, and the card's own R.attr ids for the rest. A wrong index
 * or a reordered array makes the matching assertEquals fail.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RTest {
    @Test
    public void eachCardViewIndexSelectsItsAttribute() {
        // An index past the end of a too-short array throws ArrayIndexOutOfBoundsException instead
        // of failing an assertion, which still fails the test.
        int[] cardView = R.styleable.CardView;
        assertEquals(android.R.attr.minWidth, cardView[R.styleable.CardView_android_minWidth]);
        assertEquals(android.R.attr.minHeight, cardView[R.styleable.CardView_android_minHeight]);
        assertEquals(R.attr.cardBackgroundColor, cardView[R.styleable.CardView_cardBackgroundColor]);
        assertEquals(R.attr.cardCornerRadius, cardView[R.styleable.CardView_cardCornerRadius]);
        assertEquals(R.attr.cardElevation, cardView[R.styleable.CardView_cardElevation]);
        assertEquals(R.attr.cardMaxElevation, cardView[R.styleable.CardView_cardMaxElevation]);
        assertEquals(R.attr.cardPreventCornerOverlap, cardView[R.styleable.CardView_cardPreventCornerOverlap]);
        assertEquals(R.attr.cardUseCompatPadding, cardView[R.styleable.CardView_cardUseCompatPadding]);
        assertEquals(R.attr.contentPadding, cardView[R.styleable.CardView_contentPadding]);
        assertEquals(R.attr.contentPaddingBottom, cardView[R.styleable.CardView_contentPaddingBottom]);
        assertEquals(R.attr.contentPaddingLeft, cardView[R.styleable.CardView_contentPaddingLeft]);
        assertEquals(R.attr.contentPaddingRight, cardView[R.styleable.CardView_contentPaddingRight]);
        assertEquals(R.attr.contentPaddingTop, cardView[R.styleable.CardView_contentPaddingTop]);
    }
}
