package net.minecraft;

/**
 * Stand-in for the game's FeatureRendererContext: gives its model to its feature renderers.
 */
public interface class_3883<S, M> {
    M method_4038();
}
