/*
 * Decides whether two type models are structurally equal, using a TypeContext that answers every
 * question about them. areTypesEqual dispatches on what both sides are. areClassTypesEqual
 * compares class types piece by piece and calls back into areTypesEqual for each type argument.
 * The singleton instance holds no state.
 */
package unnamed;

public final class TypeEqualityChecker {
   public static final TypeEqualityChecker instance = new TypeEqualityChecker();

   public final boolean areClassTypesEqual(TypeContext worker, ClassType first, ClassType second) {
      // Cheap checks come first: argument count, nullability, whether both or neither are
      // definitely-not-null, and equal constructors; any mismatch returns false.
      if (worker.argumentCount(first) == worker.argumentCount(second) && worker.isNullable(first) == worker.isNullable(second) && (worker.asDefinitelyNotNull(first) == null) == (worker.asDefinitelyNotNull(second) == null) && worker.areEqualConstructors(worker.typeConstructor(first), worker.typeConstructor(second))) {
         // When the context reports identical arguments, the per-argument walk is skipped.
         if (worker.haveIdenticalArguments(first, second)) {
            return true;
         } else {
            int count = worker.argumentCount(first);

            for(int i = 0; i < count; ++i) {
               TypeArgument firstProjection = worker.getArgument(first, i);
               TypeArgument secondProjection = worker.getArgument(second, i);
               // A star projection has no variance or type, so only whether each side is a star is
               // compared.
               if (worker.isStarProjection(firstProjection) != worker.isStarProjection(secondProjection)) {
                  return false;
               }

               if (!worker.isStarProjection(firstProjection)) {
                  if (worker.getVariance(firstProjection) != worker.getVariance(secondProjection)) {
                     return false;
                  }

                  TypeModel firstType = worker.getType(firstProjection);
                  TypeModel secondType = worker.getType(secondProjection);
                  if (!this.areTypesEqual(worker, firstType, secondType)) {
                     return false;
                  }
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Gives the same result as areTypesEqual for the same arguments.
    */
   public final boolean isEqualWithContext(TypeContext context, TypeModel a, TypeModel b) {
      return areTypesEqual(context, a, b);
   }

   public final boolean areTypesEqual(TypeContext context, TypeModel first, TypeModel second) {
      // The same reference is equal without asking the context.
      if (first == second) {
         return true;
      } else {
         ClassType firstClassType = context.asClassType(first);
         ClassType secondClassType = context.asClassType(second);
         if (firstClassType != null && secondClassType != null) {
            return this.areClassTypesEqual(context, firstClassType, secondClassType);
         } else {
            TypeApproximation firstApproximation = context.asApproximation(first);
            TypeApproximation secondApproximation = context.asApproximation(second);
            if (firstApproximation != null && secondApproximation != null) {
               // Both bounds have to match
               return this.areClassTypesEqual(context, context.lowerBound(firstApproximation), context.lowerBound(secondApproximation))
                     && this.areClassTypesEqual(context, context.upperBound(firstApproximation), context.upperBound(secondApproximation));
            } else {
               // Mixed kinds, such as a class type against an approximation, and any other pair
               // are unequal.
               return false;
            }
         }
      }
   }
}
