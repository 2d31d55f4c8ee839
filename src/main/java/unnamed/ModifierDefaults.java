/*
 * Holds one shared default ModifierSpec, built when the class is first initialized.
 */
package unnamed;

public abstract class ModifierDefaults {
	
	public static final ModifierSpec DefaultModifier = new ModifierSpec(new FieldHolder(DefaultNames.name), 31, null, 56);
	   
    static {
        int value = ClassNamesA.name;
      
        value = ClassNamesB.name;
        
    }
}
