/*
 * Shows picked elements as the text "first, second, " in an editable field, followed by whatever
 * the user is still typing. addElement and removeElement rebuild the whole text through
 * updateText, which records elementsLength, the length of the element part. onTextChanged treats
 * edits at or after that offset as typing and hands the typed tail to the listener, and treats
 * shrinking edits before it as removal of one whole element. Moving the caret into the element
 * part selects that element with its separator, and two flags mute the callbacks that the view's
 * own setText and setSelection calls cause.
 */
package com.ixnevan.chatviewlib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import java.util.LinkedList;

@OptionsActivity
public class MultipleElementsPicker extends EditText
{
    /**
     * The parcel holds the superclass state, then elementsLength as an int, then the list as a
     * serializable, and the Parcel constructor must read them back in that same order.
     */
    public static class SavedState extends BaseSavedState
    {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>()
        {
            @Override
            public SavedState createFromParcel(Parcel source)
            {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };
        private final int elementsLength;
        private final LinkedList<CharSequence> elements;

        public SavedState(Parcelable superState, int elementsLength, LinkedList<CharSequence> elements)
        {
            super(superState);
            this.elementsLength = elementsLength;
            this.elements = elements;
        }

        private SavedState(Parcel in)
        {
            super(in);
            elementsLength = in.readInt();
            //noinspection unchecked
            elements = (LinkedList<CharSequence>) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(elementsLength);
            out.writeSerializable(elements);
        }
    }


    /**
     * onElementAdded receives the text typed after the element part, or an empty string when that
     * input is reset; onElementRemoved receives the index of the element that was dropped.
     */
    public interface ElementListener
    {
        void onElementAdded(CharSequence element);

        void onElementRemoved(int index);
    }
    /**
     * Each element is followed by a comma and a space, so this is 2 and every element takes its
     * length plus 2 characters.
     */
    private static final int SEPARATOR_LENGTH = ", ".length();
    private final LinkedList<CharSequence> elements = new LinkedList<>();
    private ElementListener listener = null;
    private boolean ignoreTextChange = false;
    private boolean ignoreSelectionChange = false;
    /**
     * Offsets below this belong to elements, separators included; offsets from it onward are free
     * input.
     */
    private int elementsLength = 0;

    public MultipleElementsPicker(Context context)
    {
        super(context);
    }

    public MultipleElementsPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MultipleElementsPicker(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MultipleElementsPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        return new SavedState(super.onSaveInstanceState(), elementsLength, elements);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        if (!(state instanceof SavedState))
        {
            super.onRestoreInstanceState(state);

            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        elementsLength = savedState.elementsLength;
        if (savedState.elements != null)
        {
            elements.clear();
            elements.addAll(savedState.elements);
        }
        // The restored text may still hold typed input past the element part, so the listener gets
        // that tail, or an empty string when there is none.
        CharSequence str = getText();
        if (str.length() > elementsLength)
            notifyElementAdded(str.subSequence(elementsLength, str.length()));
        else
            notifyElementAdded("");
    }

    public void setListener(ElementListener listener)
    {
        this.listener = listener;
    }

    public void addElement(CharSequence element)
    {
        // Stored as a String so the list can be written with writeSerializable; a null argument
        // becomes the text "null".
        elements.add(String.valueOf(element));
        updateText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        if (ignoreTextChange)
            return;
        // With elements "ab" and "c" the text is "ab, c, " and elementsLength is 7, so a change at
        // offset 7 or later counts as typing and the listener gets everything after offset 7.
        if (start >= elementsLength)
        {
            notifyElementAdded(text.subSequence(elementsLength, text.length()));
        }
        else if (lengthBefore > lengthAfter)
        {
            // A shrinking edit inside the element part drops the whole element it touches, and
            // removeElement then rebuilds the text without it.
            int elementIndex = elementIndexAt(start);
            if (elementIndex >= 0)
                removeElement(elementIndex);
        }
    }

    @Override
    protected void onSelectionChanged(int selectionStart, int selectionEnd)
    {
        super.onSelectionChanged(selectionStart, selectionEnd);
        if (ignoreSelectionChange)
            return;

        selectElementAt(selectionStart);
    }

    /**
     * Sums each element's length plus separator; for "ab, c, " offset 3 is below 4 and gives 0,
     * offset 5 is below 7 and gives 1, and offset 7 lies past the last element and gives -1.
     */
    private int elementIndexAt(int index)
    {
        if (elements.isEmpty() || index > elementsLength)
            return -1;
        if (index == 0)
            return 0;
        int elementIndex = 0;
        int textLength = 0;
        for (CharSequence element : elements)
        {
            textLength += element.length() + SEPARATOR_LENGTH;
            if (index < textLength)
                return elementIndex;
            elementIndex++;
        }

        return -1;
    }

    private void selectElementAt(int index)
    {
        if (index > elementsLength || elements == null || elements.isEmpty())
            return;
        int textLength = 0;
        int elementStart = 0;
        for (CharSequence element : elements)
        {
            int nextTextLength = textLength + element.length() + SEPARATOR_LENGTH;
            if (index < nextTextLength)
            {
                // setSelection calls back into onSelectionChanged, which would select again; the
                // flag stops that loop.
                ignoreSelectionChange = true;
                setSelection(elementStart, nextTextLength);
                ignoreSelectionChange = false;

                return;
            }
            elementStart = nextTextLength;
            textLength = nextTextLength;
        }
    }

    private void removeElement(int index)
    {
        elements.remove(index);
        notifyElementRemoved(index);
        updateText();
    }

    private void updateText()
    {
        // Any typed input is replaced by the rebuilt text, so the listener is told the input is
        // now empty.
        notifyElementAdded("");
        StringBuilder strBuilder = new StringBuilder();
        for (CharSequence element : elements)
        {
            strBuilder.append(element);
            strBuilder.append(", ");
        }
        String str = strBuilder.toString();
        elementsLength = str.length();
        // Without this flag the setText call would reach onTextChanged as an edit at offset 0 and
        // be taken for typing or for deleting an element.
        ignoreTextChange = true;
        setText(str);
        ignoreTextChange = false;
        ignoreSelectionChange = true;
        setSelection(elementsLength);
        ignoreSelectionChange = false;
    }

    private void notifyElementAdded(CharSequence element)
    {
        ElementListener listener = this.listener;
        if (listener != null)
            listener.onElementAdded(element);
    }

    private void notifyElementRemoved(int index)
    {
        ElementListener listener = this.listener;
        if (listener != null)
            listener.onElementRemoved(index);
    }
}
