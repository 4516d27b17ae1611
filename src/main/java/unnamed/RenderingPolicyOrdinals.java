/*
 * Maps each PropertyAccessorRenderingPolicy ordinal to a fixed case number, so a switch on that
 * enum keeps working even if its constants are reordered.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public final class RenderingPolicyOrdinals
{
   /**
    * Sized to the enum's constant count; any slot not set below stays 0, which matches no case.
    */
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = new int[PropertyAccessorRenderingPolicy.values().length];

   static
   {
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
   }
}
