package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.color.Color;

/**
 * Stand-in for AndEngine's Entity (no renderer): position of its anchor (the centre unless moved),
 * size, rotation, scale, alpha, visibility, children, entity modifiers and update
 * handlers. Each frame it runs its modifiers, then its handlers, then its children. As a touch
 * area it takes the touches inside its bounds.
 */
public class Entity implements IEntity
{
    protected float mX, mY, mWidth, mHeight;
    protected float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
    protected float mRotation, mLocalRotationCenterX, mLocalRotationCenterY;
    protected float mScaleX = 1, mScaleY = 1, mAlpha = 1;
    private boolean mVisible = true, mIgnoreUpdate;
    private Object mUserData;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<EntityModifier> mEntityModifiers = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight)
    {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
        mLocalRotationCenterX = pWidth / 2;
        mLocalRotationCenterY = pHeight / 2;
    }

    public final void onUpdate(final float pSecondsElapsed)
    {
        if (!mIgnoreUpdate)
        {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    /** Copies are walked, as modifiers, handlers and children may change what they walk. */
    protected void onManagedUpdate(final float pSecondsElapsed)
    {
        for (final EntityModifier entityModifier : new ArrayList<>(mEntityModifiers))
        {
            entityModifier.onUpdate(pSecondsElapsed, this);
            if (entityModifier.isFinished())
            {
                mEntityModifiers.remove(entityModifier);
            }
        }
        for (final IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers))
        {
            updateHandler.onUpdate(pSecondsElapsed);
        }
        for (final Entity child : new ArrayList<>(mChildren))
        {
            child.onUpdate(pSecondsElapsed);
        }
    }

    /**
     * Only the anchor position and size count here, and rotation, scale and parent positions are
     * ignored, whereas AndEngine's shapes test the point against their corners converted to scene
     * coordinates.
     */
    public boolean contains(final float pX, final float pY)
    {
        final float left = mX - mWidth * mAnchorCenterX;
        final float bottom = mY - mHeight * mAnchorCenterY;
        return pX >= left && pX <= left + mWidth && pY >= bottom && pY <= bottom + mHeight;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
    {
        return false;
    }

    public void attachChild(final Entity pEntity)
    {
        // A child that already has a parent is added again without a check and ends up in two
        // child lists, whereas AndEngine's Entity throws IllegalStateException in that case.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public boolean detachChild(final Entity pEntity)
    {
        pEntity.mParent = null;
        return mChildren.remove(pEntity);
    }

    public boolean detachSelf()
    {
        return mParent != null && mParent.detachChild(this);
    }

    public Entity getParent()
    {
        return mParent;
    }

    public int getChildCount()
    {
        return mChildren.size();
    }

    public Entity getChildByIndex(final int pIndex)
    {
        return mChildren.get(pIndex);
    }

    public void registerEntityModifier(final EntityModifier pEntityModifier)
    {
        mEntityModifiers.add(pEntityModifier);
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler)
    {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler)
    {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    /** Shows the entity again, updates it again and resets its children. */
    public void reset()
    {
        // Rotation, scale, alpha and modifiers stay as they are here, whereas AndEngine's
        // Entity.reset also restores rotation, scale and colour and resets its entity modifiers.
        mVisible = true;
        mIgnoreUpdate = false;
        for (final Entity child : mChildren)
        {
            child.reset();
        }
    }

    /** Frees what a renderer would hold: nothing here. */
    public void dispose()
    {
    }

    public float getX()
    {
        return mX;
    }

    public float getY()
    {
        return mY;
    }

    @Override
    public void setX(final float pX)
    {
        mX = pX;
    }

    @Override
    public void setY(final float pY)
    {
        mY = pY;
    }

    public void setPosition(final float pX, final float pY)
    {
        mX = pX;
        mY = pY;
    }

    public float getWidth()
    {
        return mWidth;
    }

    public float getHeight()
    {
        return mHeight;
    }

    public float getAnchorCenterX()
    {
        return mAnchorCenterX;
    }

    public float getAnchorCenterY()
    {
        return mAnchorCenterY;
    }

    public void setAnchorCenter(final float pAnchorCenterX, final float pAnchorCenterY)
    {
        mAnchorCenterX = pAnchorCenterX;
        mAnchorCenterY = pAnchorCenterY;
    }

    public float getRotation()
    {
        return mRotation;
    }

    @Override
    public void setRotation(final float pRotation)
    {
        mRotation = pRotation;
    }

    @Override
    public void setScale(final float pScale)
    {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    @Override
    public void setAlpha(final float pAlpha)
    {
        mAlpha = pAlpha;
    }

    /** Colour only matters to a renderer. */
    public void setColor(final Color pColor)
    {
    }

    public void setVisible(final boolean pVisible)
    {
        mVisible = pVisible;
    }

    public void setIgnoreUpdate(final boolean pIgnoreUpdate)
    {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    /** Culling only spares a renderer drawing what is off the view. */
    public void setCullingEnabled(final boolean pCullingEnabled)
    {
    }

    public Object getUserData()
    {
        return mUserData;
    }

    public void setUserData(final Object pUserData)
    {
        mUserData = pUserData;
    }
}
