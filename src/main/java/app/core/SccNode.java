package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A type variable in the verifier's type graph. While label is null its type is read from the
 * first child. Once a label is set, the node stands for that named type and reports no kind, is
 * no null type and no two-word type.
 */
public class SccNode extends AbstractReferenceType {
   protected List<VerifierType> children;
   protected List<VerifierType> parents;
   private int index = 0;
   private int lowLink = 0;
   private boolean onStack = false;
   private int dimension = 0;
   protected String label;
   private boolean twoWord;
   protected List<String> aliases = null;

   public SccNode(VerifierType type) {
      this.children = new ArrayList<>(2);
      this.parents = new ArrayList<>(2);
      this.accept(type);
      this.label = null;
      // Starts as the given type's two-word flag; finishComponent and propagate overwrite it
      // later.
      this.twoWord = type.is2WordType();
   }

   @Override
   public int findIndex(ConstantPool pool) {
      if (this.label == null) {
         VerifierType child = this.children.get(0);
         return child.findIndex(pool);
      } else {
         return super.findIndex(pool);
      }
   }

   @Override
   public int getTypeTag() {
      return this.label == null ? this.children.get(0).getTypeTag() : super.getTypeTag();
   }

   @Override
   public TypeKind getKind() {
      return this.label == null ? this.children.get(0).getKind() : null;
   }

   @Override
   protected SccNode toTypeVar(int dim) {
      // Stores the array dimension of the node that reached this one, then returns this node
      // itself. resolve and finishComponent read child types at this dimension.
      this.dimension = dim;
      return this;
   }

   @Override
   public String getName() {
      return this.label == null ? this.children.get(0).getName() : this.label;
   }

   @Override
   public boolean isUninit() {
      return this.label == null ? this.children.get(0).isUninit() : false;
   }

   @Override
   public boolean is2WordType() {
      return this.label == null ? this.twoWord : false;
   }

   @Override
   public boolean isNullType() {
      return this.label == null ? this.children.get(0).isNullType() : false;
   }

   @Override
   public void setType(String str, TypePool source) throws BadBytecodeException {
      // Alias names are collected lazily. findMinimum later looks them up to narrow a merged type.
      if (this.aliases == null) {
         this.aliases = new ArrayList<>();
      }

      this.aliases.add(str);
   }

   @Override
   public VerifierType getArrayType(int dim) throws MissingSourceException {
      // Dimension 0 is the node itself. Other dimensions go through the kind, give NullType for
      // the null type, or otherwise go through an ObjectType of this name.
      if (dim == 0) {
         return this;
      } else {
         TypeKind kind = this.getKind();
         return kind != null
            ? kind.getArrayType(dim)
            : (this.isNullType() ? new NullType() : new ObjectType(this.getName()).getArrayType(dim));
      }
   }

   private static boolean isObjectArray(ClassRef ref) throws MissingSourceException {
      return !ref.isArray() ? false : ref.getComponentType().getSuperclass() == null;
   }

   /**
    * Walks upward through parent links. An alias replaces the result only if it is a subclass of
    * it, so the result can only narrow. The visited set keeps cycles from recursing forever.
    */
   private ClassRef findMinimum(List<VerifierType> parents, TypePool source, Set<VerifierType> visited, ClassRef start) throws MissingSourceException {
      if (parents == null) {
         return start;
      } else {
         ClassRef result = start;
         int count = parents.size();

         for (int i = 0; i < count; i++) {
            SccNode parent = (SccNode)parents.get(i);
            if (!visited.add(parent)) {
               return result;
            }

            if (parent.aliases != null) {
               int size = parent.aliases.size();

               for (int j = 0; j < size; j++) {
                  ClassRef alias = source.lookup(parent.aliases.get(j));
                  if (alias.isSubclassOf(result)) {
                     result = alias;
                  }
               }
            }

            result = this.findMinimum(parent.parents, source, visited, result);
         }

         return result;
      }
   }

   /**
    * No keys gives null, and a single key is returned without a lookup. Several keys are merged
    * pairwise with mergeTypes.
    */
   private String pickName(List<VerifierType> children, Set<String> keys, TypePool source) throws MissingSourceException {
      Iterator<String> iter = keys.iterator();
      if (keys.isEmpty()) {
         return null;
      } else if (keys.size() == 1) {
         return iter.next();
      } else {
         String key = iter.next();
         ClassRef aggregate = source.lookup(key);

         while (iter.hasNext()) {
            key = iter.next();
            ClassRef current = source.lookup(key);
            aggregate = this.mergeTypes(aggregate, current);
         }

         // A merge that ends at a root, or at an array of one, is narrowed through the aliases
         // reachable from the component.
         if (aggregate.getSuperclass() == null || isObjectArray(aggregate)) {
            aggregate = this.findMinimum(children, source, new HashSet<>(), aggregate);
         }

         return aggregate.isArray() ? TypeDescriptors.nameOf(aggregate) : aggregate.getName();
      }
   }

   private void propagate(List<VerifierType> parents, VerifierType newChild) throws MissingSourceException {
      int count = parents.size();

      for (int i = 0; i < count; i++) {
         SccNode node = (SccNode)parents.get(i);
         // The negated dimension undoes the one that finishComponent applied, so each node
         // receives the element at its own depth.
         VerifierType element = newChild.getArrayType(-node.dimension);
         // A result without a kind becomes the node's label. A result with a kind replaces all
         // children, leaving exactly one.
         if (element.getKind() == null) {
            node.label = element.getName();
         } else {
            node.children.clear();
            node.children.add(element);
            node.twoWord = element.is2WordType();
         }
      }
   }

   /**
    * Picks one type for a finished component. If the first child read has a kind, every child must
    * share that same kind object, or the component becomes TOP. Otherwise the names of the
    * children other than the null type are merged in pickName.
    */
   private void finishComponent(List<VerifierType> parents, TypePool source) throws MissingSourceException {
      Set<String> keys = new HashSet<>();
      boolean isBasic = false;
      VerifierType child = null;
      int count = parents.size();

      for (int i = 0; i < count; i++) {
         SccNode node = (SccNode)parents.get(i);
         List<VerifierType> target = node.children;
         int childCount = target.size();

         for (int j = 0; j < childCount; j++) {
            VerifierType c = target.get(j).getArrayType(node.dimension);
            VerifierType k = c.getKind();
            if (child == null) {
               isBasic = k != null;
               child = k != null ? k : c;
               // An uninitialized type read first ends the scan of this node's children only; later members
               // are still scanned.
               if (k == null && c.isUninit()) {
                  break;
               }
            } else if ((k == null && isBasic) || (k != null && child != k)) {
               isBasic = true;
               child = PrimitiveTypes.TOP;
               break;
            }

            if (k == null && !c.isNullType()) {
               keys.add(c.getName());
            }
         }
      }

      if (isBasic) {
         this.twoWord = child.is2WordType();
         this.propagate(parents, child);
      } else {
         String choice = this.pickName(parents, keys, source);
         this.propagate(parents, new ObjectType(choice));
      }
   }

   // Depth-first search over the child links that collects strongly connected components
   // and resolves each one once its root is reached.
   @Override
   public int resolve(List<VerifierType> stack, int i, TypePool source) throws MissingSourceException {
      if (this.index > 0) {
         return i;
      } else {
         // Indexes start at 1 because 0 marks an unvisited node. The return value is the last
         // index used.
         int current = i + 1;
         this.lowLink = current;
         this.index = current;
         stack.add(this);
         this.onStack = true;
         int count = this.children.size();

         for (int pos = 0; pos < count; pos++) {
            VerifierType type = this.children.get(pos);
            SccNode child = type.toTypeVar(this.dimension);
            if (child == null) {
               continue;
            }

            if (child.index == 0) {
               current = child.resolve(stack, current, source);
               if (child.lowLink < this.lowLink) {
                  this.lowLink = child.lowLink;
               }
            } else if (child.onStack && child.index < this.lowLink) {
               this.lowLink = child.index;
            }
         }

         // This node is the root of its component: pop members down to it and resolve them
         // together.
         if (this.index == this.lowLink) {
            List<VerifierType> scc = new ArrayList<>();

            SccNode member;
            do {
               member = (SccNode)stack.remove(stack.size() - 1);
               member.onStack = false;
               scc.add(member);
            } while (member != this);

            this.finishComponent(scc, source);
         }

         return current;
      }
   }

   /**
    * Also records the reverse link so findMinimum and finishComponent can walk upward.
    */
   @Override
   public void accept(VerifierType type) {
      this.children.add(type);
      if (type instanceof SccNode) {
         ((SccNode)type).parents.add(this);
      }
   }

   @Override
   String describe(Set<VerifierType> visited) {
      // Marking before recursing stops cycles. An empty node or a loop prints "?".
      visited.add(this);
      return this.children.size() > 0 && this.children.get(0) != null && !visited.contains(this.children.get(0))
         ? ((VerifierType)this.children.get(0)).describe(visited)
         : "?";
   }
}
