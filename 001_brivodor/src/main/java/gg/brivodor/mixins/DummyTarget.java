package gg.brivodor.mixins;

/**
 * Empty class that mixins with nothing to change target.
 */
public class DummyTarget {
}
