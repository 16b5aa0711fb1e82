// Stands in for compose-ui's ColorSpace: a named colour space with a model and an id.
package unnamed;

public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float maxValue(int component);

    public abstract float minValue(int component);

    public abstract long toXy(float a, float b, float c);

    public abstract float toZ(float a, float b, float c);

    public abstract long toColor(float a, float b, float c, float alpha, ColorSpaceBase colorSpace);
}
