// The stand-in's start: the host's part. Loads the mod as a client, uses each spawn egg once at night and shows the mobs and their renderers.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Map<EntityType<?>, EntityRenderer<?>> renderers = ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel(false);
        Map<EntityType<?>, Mob> spawned = new HashMap<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ForgeSpawnEggItem egg) {
                Mob mob = egg.spawn(level, new BlockPos(0, 64, 0));
                spawned.put(mob.getType(), mob);
                System.out.printf("%s (egg %s): health %.1f of %.1f%n", ForgeRegistries.ENTITY_TYPES.getKey(mob.getType()),
                        ForgeRegistries.ITEMS.getKey(egg), mob.m_21223_(), mob.m_21233_());
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    ItemStack stack = mob.getItemBySlot(slot);
                    if (!stack.isEmpty()) {
                        System.out.printf("  %s: %s%n", slot, ForgeRegistries.ITEMS.getKey(stack.getItem()));
                    }
                }
            }
        }
        renderers.forEach((type, renderer) -> {
            ResourceLocation texture = ((EntityRenderer<Entity>) renderer).m_5478_(spawned.get(type));
            boolean found = Start.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
            System.out.printf("%s: %s %s%n", renderer.getClass().getName(), texture, found ? "found" : "missing");
        });
    }
}
