package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's LivingEntityRenderer: its model, and its feature renderers, drawn in turn.
 */
public abstract class class_922<T extends class_1309, S, M> implements class_3883<S, M> {
    protected M field_4737;
    protected final List<class_3887<S, M>> field_4738 = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        this.field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /**
     * Public in the stand-in, as Fabric API's registration helper reaches it.
     */
    public final boolean method_4046(class_3887<S, M> feature) {
        return field_4738.add(feature);
    }

    public void method_4054(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (class_3887<S, M> feature : field_4738) feature.method_4199(matrices, vertexConsumers, light, state, 0.0F, 0.0F);
    }
}
