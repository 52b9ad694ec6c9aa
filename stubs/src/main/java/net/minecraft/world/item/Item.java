// Stand-in for Minecraft's Item, with Forge's initializeClient and getArmorTexture.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
    private IClientItemExtensions renderProperties;

    public Item(Item.Properties properties) {
        // Runs on any side; Forge sets render properties only on the client.
        initializeClient(extensions -> this.renderProperties = extensions);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public IClientItemExtensions getRenderPropertiesInternal() {
        return renderProperties;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public static class Properties {
    }
}
