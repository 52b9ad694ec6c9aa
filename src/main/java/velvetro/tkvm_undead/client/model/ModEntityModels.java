/*
 * Builds the geometry for the mod's worn armor and headgear as layer definitions, each meant to be
 * drawn under one of the public layer keys. Two generic layers only inflate the standard humanoid
 * mesh. The helmet, hat and leg-armor builders grow a tree of named parts: they hang rotated boxes
 * under empty pivot parts, then fill the remaining standard humanoid part names with empty parts.
 * Each builder creates a fresh mesh and returns its own texture size, and the class holds only
 * constant keys, so the methods share no mutable state and can be called in any order.
 */
package velvetro.tkvm_undead.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Has only static constants and static builders and no instance members, so every use goes through
 * the class itself.
 */
public class ModEntityModels {

    // Layer locations for the armor models
    public static final ModelLayerLocation GENERIC_OUTER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "generic_outer"), "main");

    /**
     * Each key pairs a path in the mod namespace with the layer name "main". A key carries no
     * geometry: what gets drawn for it is whichever definition is registered under the same key.
     */
    public static final ModelLayerLocation GENERIC_INNER = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "generic_inner"), "main");

    public static final ModelLayerLocation IRONCLAD_HELMET = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "ironclad_helmet"), "main");

    public static final ModelLayerLocation ENGARDE_HAT = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "engarde_hat"), "main");
    public static final ModelLayerLocation ENGARDE_ARMOR = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "engarde_armor"), "main");

    /**
     * The path strings of these keys match the builder method names, but the class itself does not
     * link them, so renaming either one does not update the other.
     */
    public static final ModelLayerLocation BRIGANDINE_HELMET = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("tkvm_undead", "brigandine_helmet"), "main");

    // Generic outer layer
    public static LayerDefinition createGenericOuterLayer() {
        // Inflation 1.0 grows every box by 1.0 on each side, so the 8-unit head cube becomes 10
        // units across and encloses the inner layer's 9. The 0.0 second argument shifts no part
        // vertically.
        MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F);
        // UV offsets in the boxes are laid out against a 64 by 32 sheet, so the matching texture
        // image must keep that layout.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    // Generic inner layer
    public static LayerDefinition createGenericInnerLayer() {
        // Inflation 0.5 is half the outer layer's value, so a 4-wide limb box becomes 5 wide and
        // stays inside the outer layer's 6.
        MeshDefinition mesh = HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F);
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    public static LayerDefinition createIroncladHelmetLayer() {
        // Starts from the full, uninflated humanoid mesh and then overwrites parts by name. Any
        // standard part that is not overwritten below would keep its stock humanoid boxes.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
        // Children added to this root under names the humanoid mesh already uses replace those
        // parts instead of adding second copies.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Replaces the stock head with one 8-unit cube, textured from (0,21) and inflated only
        // 0.02, so it sits just outside a plain head. The zero pose keeps its pivot at the model
        // origin, and the crest and visor below are positioned against that pivot.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 21)
                        .m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.02F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Two zero-width plates, 9 tall and 12 deep, stand at x=3 and x=-3 on either side of the
        // head. The second plate mirrors its texture so both show the same image, and the trailing
        // false turns mirroring off again for any box added after it. The -12 texture row works
        // because a box's side faces start one depth below the offset: -12 plus 12 puts them at
        // row 0, and only the unused top and bottom faces fall off the sheet.
        PartDefinition head2 = head.m_171599_("head2", CubeListBuilder.m_171558_()
                        .m_171514_(0, -12)
                        .m_171488_(3.0F, -13.75F, -2.25F, 0.0F, 9.0F, 12.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(0, -12).m_171480_()
                        .m_171488_(-3.0F, -13.75F, -2.25F, 0.0F, 9.0F, 12.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Empty pivot at (0,-4.25,-0.75), tilted 0.4363 rad about x. The three plates below
        // inherit this tilt, so changing it swings the whole visor as one piece.
        PartDefinition visor = head2.m_171599_("visor", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, -4.25F, -0.75F, 0.4363F, 0.0F, 0.0F));

        // cube_r1 and cube_r3 are a mirror pair. They use the same 6 by 6 plate and texture, sit
        // at x 1.3629 and -1.4655, and have yaw -0.7854 and 0.7854 rad, that is 45 degrees each
        // way.
        visor.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(4, 58)
                        .m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 6.0F, 0.0F,
                                new CubeDeformation(0.01F)),
                PartPose.m_171423_(1.3629F, -2.25F, -3.4484F, 0.0F, -0.7854F, 0.0F));

        // This plate takes a separate texture strip at (17,58). Its -1.5708 rad pitch (a quarter
        // turn) lays it flat while it keeps the same 45-degree yaw.
        visor.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                        .m_171514_(17, 58)
                        .m_171488_(-4.0F, -2.0F, -1.0F, 6.0F, 6.0F, 0.0F,
                                new CubeDeformation(0.01F)),
                PartPose.m_171423_(-0.0513F, -3.25F, -0.6199F, -1.5708F, -0.7854F, 0.0F));

        // Mirroring is switched on just for this box and reset to false right after it, so the
        // texture flip applies only to this plate.
        visor.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                        .m_171514_(4, 58).m_171480_()
                        .m_171488_(-3.0F, -2.0F, -1.0F, 6.0F, 6.0F, 0.0F,
                                new CubeDeformation(0.01F)).m_171555_(false),
                PartPose.m_171423_(-1.4655F, -2.25F, -3.4484F, 0.0F, 0.7854F, 0.0F));

        // Blank parts
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // Each of these names already exists in the humanoid mesh with stock body, arm or leg
        // boxes. Re-adding them empty with a zero pose, together with hat above, removes those
        // boxes, so this layer draws only the head tree while every standard part name stays
        // present.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The sheet is 64 by 64 rather than 64 by 32 because the visor faces start at row 58: a
        // 6-tall face from row 58 ends exactly at 64.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    public static LayerDefinition createEngardeHatLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Two 8-unit cubes share one position. The first is textured from (32,0) and inflated 0.5
        // (9 units across), the second from (0,0) and inflated 0.25 (8.5 across), so the outer
        // shell sits a quarter unit outside the inner one.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F))
                        .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.25F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // This hat is a child of head, separate from the root-level hat added at the end. Names
        // are unique only within one parent, so the two never replace each other. Its pose moves
        // it -1.75 on x and rolls it 0.2182 rad, which tilts all four boards below to one side.
        PartDefinition hat = head.m_171599_("hat", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(-1.75F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

        // cube_r1 to cube_r3 share one box and one offset and differ only in yaw, by quarter turns
        // (1.5708, 3.1416, -1.5708). Each is pitched 0.7854 rad.
        hat.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(40, 26).m_171488_(-5.0F, -6.2426F, -4.7426F, 10.0F, 4.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.3535F, -0.0357F, 0.7854F, 1.5708F, 0.0F));

        hat.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                        .m_171514_(40, 26).m_171488_(-5.0F, -6.2426F, -4.7426F, 10.0F, 4.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.3535F, -0.0357F, 0.7854F, 3.1416F, 0.0F));

        hat.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                        .m_171514_(40, 26).m_171488_(-5.0F, -6.2426F, -4.7426F, 10.0F, 4.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.3535F, -0.0357F, 0.7854F, -1.5708F, 0.0F));

        // cube_r4 uses zero yaw and a different box origin and offset instead of its own yaw, so
        // editing the box shared by cube_r1 to cube_r3 does not move it.
        hat.m_171599_("cube_r4", CubeListBuilder.m_171558_()
                        .m_171514_(40, 26).m_171488_(-5.0F, -3.0F, -1.0F, 10.0F, 4.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -8.0F, -4.975F, 0.7854F, 0.0F, 0.0F));

        // The plume pivot has zero offset and zero rotation, so the poses of its cubes act
        // directly in head space.
        PartDefinition plume = head.m_171599_("plume", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The feather pieces are one unit thick: 2 by 2 boxes textured at column 1 and 4 by 4
        // boxes at column 0, both on row 27. Several share the rotation (-2.9671, -2.1817, 0.8727)
        // and differ only in offset.
        plume.m_171599_("cube_r5", CubeListBuilder.m_171558_()
                        .m_171514_(1, 27).m_171488_(0.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.75F, -13.0F, -9.0F, -2.9671F, -2.1817F, 0.8727F));

        plume.m_171599_("cube_r6", CubeListBuilder.m_171558_()
                        .m_171514_(1, 27).m_171488_(0.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-7.75F, -13.0F, -7.0F, -2.9671F, -2.1817F, 0.8727F));

        plume.m_171599_("cube_r7", CubeListBuilder.m_171558_()
                        .m_171514_(0, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -10.75F, -5.0F, -1.5708F, -0.7854F, 0.7854F));

        plume.m_171599_("cube_r8", CubeListBuilder.m_171558_()
                        .m_171514_(0, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.25F, -14.0F, -7.0F, -2.0944F, -1.5708F, 0.3927F));

        plume.m_171599_("cube_r9", CubeListBuilder.m_171558_()
                        .m_171514_(0, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-6.0F, -12.5F, -9.0F, -2.9671F, -2.1817F, 0.8727F));

        plume.m_171599_("cube_r10", CubeListBuilder.m_171558_()
                        .m_171514_(1, 27).m_171488_(0.0F, -4.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.25F, -11.75F, -0.75F, -1.5708F, -2.3562F, 0.3927F));

        // As in cube_r10, this 2-tall box starts at y -4, so it spans -4 to -2 and leaves a 2-unit
        // gap between the box and its pose point.
        plume.m_171599_("cube_r11", CubeListBuilder.m_171558_()
                        .m_171514_(1, 27).m_171488_(0.0F, -4.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5F, -11.75F, -3.0F, -1.5708F, -2.3562F, 0.3927F));

        plume.m_171599_("cube_r12", CubeListBuilder.m_171558_()
                        .m_171514_(0, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -12.75F, -5.0F, -1.5708F, -1.5708F, 0.3927F));

        // plume2 repeats the pose of each plume cube one for one (cube_r13 matches cube_r5, and so
        // on), but its pivot yaws 0.6109 rad and rolls -0.1745 rad. Its textures also sit 10
        // columns to the right, at 10 and 11 instead of 0 and 1, giving a turned copy with its own
        // artwork.
        PartDefinition plume2 = head.m_171599_("plume2", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.6109F, -0.1745F));

        plume2.m_171599_("cube_r13", CubeListBuilder.m_171558_()
                        .m_171514_(11, 27).m_171488_(0.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.75F, -13.0F, -9.0F, -2.9671F, -2.1817F, 0.8727F));

        plume2.m_171599_("cube_r14", CubeListBuilder.m_171558_()
                        .m_171514_(11, 27).m_171488_(0.0F, -2.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-7.75F, -13.0F, -7.0F, -2.9671F, -2.1817F, 0.8727F));

        plume2.m_171599_("cube_r15", CubeListBuilder.m_171558_()
                        .m_171514_(10, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -10.75F, -5.0F, -1.5708F, -0.7854F, 0.7854F));

        plume2.m_171599_("cube_r16", CubeListBuilder.m_171558_()
                        .m_171514_(10, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.25F, -14.0F, -7.0F, -2.0944F, -1.5708F, 0.3927F));

        plume2.m_171599_("cube_r17", CubeListBuilder.m_171558_()
                        .m_171514_(10, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-6.0F, -12.5F, -9.0F, -2.9671F, -2.1817F, 0.8727F));

        plume2.m_171599_("cube_r18", CubeListBuilder.m_171558_()
                        .m_171514_(11, 27).m_171488_(0.0F, -4.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.25F, -11.75F, -0.75F, -1.5708F, -2.3562F, 0.3927F));

        plume2.m_171599_("cube_r19", CubeListBuilder.m_171558_()
                        .m_171514_(11, 27).m_171488_(0.0F, -4.0F, 1.0F, 2.0F, 2.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5F, -11.75F, -3.0F, -1.5708F, -2.3562F, 0.3927F));

        plume2.m_171599_("cube_r20", CubeListBuilder.m_171558_()
                        .m_171514_(10, 27).m_171488_(-1.0F, -4.0F, 1.0F, 4.0F, 4.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, -12.75F, -5.0F, -1.5708F, -1.5708F, 0.3927F));

        // Blank parts
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // As in the helmet, these empty parts wipe the stock humanoid boxes from every name except
        // head, whose custom tree was added above.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // A 64 by 32 sheet is enough here: the lowest texture used, a 4-tall face after one unit
        // of depth below row 27, ends at row 32.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    public static LayerDefinition createEngardeArmorLayer() {
        // Starts from an empty mesh rather than the humanoid one, so each standard part name has
        // to be added by hand. Of the standard names, only the two legs carry boxes here; the
        // extra waist part holds the rest.
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body parts that don't need armor (just blank parts)
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // Waist with gorget
        PartDefinition waist = partdefinition.m_171599_("waist", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The gorget is two 6 by 6 zero-depth plates, at z 2.025 and -2.075 (4.1 apart). Both are
        // rolled 0.7854 rad so each square stands on a corner. The waist pivot is zero, so they
        // sit at the model origin.
        waist.m_171599_("gorget_r1", CubeListBuilder.m_171558_()
                        .m_171514_(20, 10).m_171488_(-2.6464F, -2.5858F, 2.025F, 6.0F, 6.0F, 0.0F,
                                new CubeDeformation(0.0F))
                        .m_171514_(20, 10).m_171488_(-2.6464F, -2.5858F, -2.075F, 6.0F, 6.0F, 0.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        // Right leg with sash legging
        PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        // right_leg pivots at (-2,12,0) and sash_legging6 drops another 5. Its cubes' y offsets of
        // -4.25 and -3.5 bring them back up: 5 plus -4.25 gives 0.75 below the leg pivot, and 5
        // plus -3.5 gives 1.5.
        PartDefinition sash_legging6 = right_leg.m_171599_("sash_legging6", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 5.0F, 0.0F));

        // The four bars pair off. cube_r1 and cube_r4 share an offset but have opposite pitch and
        // z origins 0.2374 and -1.2374. cube_r2 and cube_r3 sit at x -1 and 1 with opposite roll.
        // The 0.5 inflation, which the left-leg pieces lack, makes each bar one unit larger in
        // every dimension.
        sash_legging6.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(14, 3).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171423_(0.0F, -4.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging6.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                        .m_171514_(14, 3).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171423_(-1.0F, -3.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging6.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                        .m_171514_(14, 3).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171423_(1.0F, -3.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging6.m_171599_("cube_r4", CubeListBuilder.m_171558_()
                        .m_171514_(14, 3).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.5F)),
                PartPose.m_171423_(0.0F, -4.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // Left leg with multiple sash legging pieces
        PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(2.0F, 12.0F, 0.0F));

        // sash_legging (1st)
        PartDefinition sash_legging = left_leg.m_171599_("sash_legging", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The left leg repeats the four-bar arrangement five times without inflation. Here the
        // bars use positive y offsets of 2.25 and 3.0, so the first piece's bars sit 2.25 and 3.0
        // below the leg pivot.
        sash_legging.m_171599_("cube_r5", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging.m_171599_("cube_r6", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging.m_171599_("cube_r7", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging.m_171599_("cube_r8", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // sash_legging2 (2nd)
        PartDefinition sash_legging2 = left_leg.m_171599_("sash_legging2", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 1.25F, 0.0F));

        // The piece pivots step down by 1.25 (0, 1.25, 2.5, 3.75, 5), and the texture row at
        // column 22 alternates between 3 and 0, so neighbouring pieces draw from different strips.
        sash_legging2.m_171599_("cube_r9", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging2.m_171599_("cube_r10", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging2.m_171599_("cube_r11", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging2.m_171599_("cube_r12", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // sash_legging3 (3rd)
        PartDefinition sash_legging3 = left_leg.m_171599_("sash_legging3", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 2.5F, 0.0F));

        // Worked example: sash_legging3 pivots at 2.5, so its upper bars land at 2.5 plus 2.25,
        // that is 4.75 below the leg pivot.
        sash_legging3.m_171599_("cube_r13", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging3.m_171599_("cube_r14", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging3.m_171599_("cube_r15", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging3.m_171599_("cube_r16", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // sash_legging4 (4th)
        PartDefinition sash_legging4 = left_leg.m_171599_("sash_legging4", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 3.75F, 0.0F));

        sash_legging4.m_171599_("cube_r17", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging4.m_171599_("cube_r18", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging4.m_171599_("cube_r19", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging4.m_171599_("cube_r20", CubeListBuilder.m_171558_()
                        .m_171514_(22, 0).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // sash_legging5 (5th)
        PartDefinition sash_legging5 = left_leg.m_171599_("sash_legging5", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 5.0F, 0.0F));

        // The last piece pivots at 5, like the right leg's sash_legging6, yet its bars sit at 5
        // plus 2.25 = 7.25, because the right-leg poses subtract instead.
        sash_legging5.m_171599_("cube_r21", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, 0.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, -0.7854F, 0.0F, 0.0F));

        sash_legging5.m_171599_("cube_r22", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0F, 3.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        sash_legging5.m_171599_("cube_r23", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 2.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 3.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        sash_legging5.m_171599_("cube_r24", CubeListBuilder.m_171558_()
                        .m_171514_(22, 3).m_171488_(-1.0F, -1.1768F, -1.2374F, 2.0F, 1.0F, 1.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 2.25F, 0.0F, 0.7854F, 0.0F, 0.0F));

        // The sheet is 32 by 16. A 2 by 1 by 1 bar at (22,3) covers columns 22 to 28 and rows 3 to
        // 5, and the 6 by 6 gorget plate at (20,10) covers columns 20 to 32 and rows 10 to 16,
        // which fits the sheet exactly.
        return LayerDefinition.m_171565_(meshdefinition, 32, 16);
    }

    public static LayerDefinition createBrigandineHelmetLayer() {
        // Empty mesh again, so the head, the ridges and every standard name below have to be added
        // explicitly.
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Head
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_()
                        .m_171514_(0, 48).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                                new CubeDeformation(0.5F)),
                PartPose.f_171404_);

        // Ridges on the head
        PartDefinition ridges = head.m_171599_("ridges", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(0.0F, -4.5F, 0.0F, -0.2182F, 0.0F, 0.0F));

        // The ridges pivot sits at y -4.5, pitched -0.2182 rad, and holds three flat fins of zero
        // height. cube_r1 is 11 by 14, rolled 1.5708 rad to stand upright, and its texture at
        // (28,0) is mirrored only for this box.
        ridges.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(28, 0).m_171480_().m_171488_(-9.0F, 0.0F, -7.0F, 11.0F, 0.0F, 14.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(0.05F, -1.025F, 0.0F, 0.0F, 0.0F, 1.5708F));

        // cube_r2 and cube_r3 are an 8 by 14 pair at x -1.85 and 1.85 with rolls -0.3927 and
        // 0.3927. cube_r2 mirrors its texture. Its box spans x -6 to 2 where cube_r3 spans -2 to
        // 6. With a 14-deep box, the texture column -14 puts the top face at columns 0 to 8 and
        // rows 0 to 14, so only unused faces fall off the left edge.
        ridges.m_171599_("cube_r2", CubeListBuilder.m_171558_()
                        .m_171514_(-14, 0).m_171480_().m_171488_(-6.0F, 0.0F, -7.0F, 8.0F, 0.0F, 14.0F,
                                new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-1.85F, 1.75F, 0.0F, 0.0F, 0.0F, -0.3927F));

        ridges.m_171599_("cube_r3", CubeListBuilder.m_171558_()
                        .m_171514_(-14, 0).m_171488_(-2.0F, 0.0F, -7.0F, 8.0F, 0.0F, 14.0F,
                                new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.85F, 1.75F, 0.0F, 0.0F, 0.0F, 0.3927F));

        // Blank parts
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // Only head has geometry in this layer. These empty parts, with hat above, supply the
        // remaining standard names.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The sheet is 64 by 64 because the head cube at (0,48) needs rows 48 to 64 (depth 8 plus
        // height 8) and columns 0 to 32.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
