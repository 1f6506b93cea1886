package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's Text (no renderer): an entity holding a string, drawn in a font. */
public class Text extends Entity
{
    private CharSequence mText;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager)
    {
        this(pX, pY, pFont, pText, new TextOptions(null), pVertexBufferObjectManager);
    }

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager)
    {
        // Width and height stay 0 here, whereas AndEngine's Text sizes itself to the laid-out
        // string.
        super(pX, pY, 0, 0);
        mText = pText;
    }

    public CharSequence getText()
    {
        return mText;
    }

    public void setText(final CharSequence pText)
    {
        mText = pText;
    }
}
