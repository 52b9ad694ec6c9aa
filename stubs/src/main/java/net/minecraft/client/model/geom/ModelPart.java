// Stand-in for Minecraft's ModelPart: a baked part with its cubes, pose, children and texture size.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.List;

import net.minecraft.client.model.geom.builders.CubeDefinition;

public record ModelPart(List<CubeDefinition> cubes, PartPose pose, Map<String, ModelPart> children, int textureWidth, int textureHeight) {
    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }
}
