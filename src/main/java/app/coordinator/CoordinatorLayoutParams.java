/*
 * Holds per-child settings for CoordinatorLayout alongside the margins: gravity, anchoring,
 * keyline, inset edges, a Behavior, and runtime flags for blocked touch and nested scroll. The XML
 * constructor reads these attributes and turns a layout_behavior class name into a fully qualified
 * one. It caches the matching reflective constructor per thread in
 * CoordinatorLayout.sConstructors, builds the Behavior from the context and attributes, and then
 * tells it that it is attached. The other constructors copy only superclass state and leave this
 * class's fields at their defaults.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.main.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import res.Styleable;
import text.StringFormatter;

/**
 * Layout parameters for child views of {@link CoordinatorLayout}.
 */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Stays null unless layout_behavior names a class. When it is set from XML,
     * onAttachedToLayoutParams is called once the constructor has finished reading.
     */
    public Behavior behavior;

    /**
     * True whenever layout_behavior is present, even when its value is empty and behavior
     * therefore stays null.
     */
    public boolean hasBehaviorClass = false;

    /**
     * Id of the anchor view from layout_anchor, or -1 for no anchor. Every constructor starts it
     * at -1.
     */
    public int anchorId;

    /**
     * Allocated once per instance and, being final, never replaced.
     */
    public final Rect insets;

    public View dodgeView;

    /**
     * Reported by blocksInteraction for type 0.
     */
    public boolean blockedTouch;

    public int gravity = 0;
    public int anchorGravity = 0;
    /**
     * -1 means no keyline, matching the XML default used below.
     */
    public int keyline = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;

    public View anchorView;

    public boolean didBlockTouch;

    /**
     * Reported by blocksInteraction for type 1.
     */
    public boolean blockedNestedScroll;

    public int offsetY;
    public int offsetX;

    /**
     * wrap_content in both dimensions, with no anchor.
     */
    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.anchorId = -1;
        this.insets = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.anchorId = -1;
        this.insets = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.anchorId = -1;
        this.insets = new Rect();
    }

    /**
     * Only width, height and margins come from p; gravity, anchor, behavior and the other fields
     * here keep their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        this.anchorId = -1;
        this.insets = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.anchorId = -1;
        this.insets = new Rect();
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, Styleable.CoordinatorLayout_Layout);
        this.gravity =
                attributes.getInteger(
                        R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId =
                attributes.getResourceId(
                        R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity =
                attributes.getInteger(
                        R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline =
                attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge =
                attributes.getInt(
                        R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges =
                attributes.getInt(
                        R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasValue tells an absent attribute apart from one that is present but empty.
        this.hasBehaviorClass =
                attributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (hasBehaviorClass) {
            String name = attributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            Behavior resolved;
            // An empty name leaves behavior null without throwing.
            if (TextUtils.isEmpty(name)) {
                resolved = null;
            } else {
                // Qualify relative and bare class names before loading the Behavior
                if (name.startsWith(".")) {
                    // A relative name such as ".MyBehavior" in package app.demo becomes
                    // "app.demo.MyBehavior".
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // A bare name with no dot gets WIDGET_PACKAGE_NAME prepended; when that is
                    // empty the name is loaded as written. A name with a dot anywhere but the
                    // start is taken as already qualified.
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Each thread has its own cache, so no locking is needed, and each thread
                    // creates its map on first use.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // Looked up only on a cache miss. getConstructor finds only a public
                        // constructor whose parameters match CONSTRUCTOR_PARAMS.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        // Skips access checks on this and every later call of the cached
                        // constructor.
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // Receives the same context and attrs, so the Behavior can read its own XML
                    // attributes from this set.
                    resolved = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure becomes a RuntimeException naming the class, so inflation stops
                    // instead of leaving behavior null. This covers a missing class, a missing
                    // constructor, a constructor that throws, and a result that is not a Behavior.
                    throw new RuntimeException(StringFormatter.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = resolved;
        }
        // Every attribute read comes before this call, since the TypedArray must not be used after
        // it is recycled.
        attributes.recycle();

        // Runs after every field has been filled in, so the Behavior sees fully populated params.
        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Type 0 reports blockedTouch and type 1 reports blockedNestedScroll; any other type, such as
     * 2, returns false.
     */
    public final boolean blocksInteraction(int type) {
        switch (type) {
            case 0:
                return blockedTouch;
            case 1:
                return blockedNestedScroll;
        }
        return false;
    }
}
