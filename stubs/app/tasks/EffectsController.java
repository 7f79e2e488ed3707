// Stand-in: androidx.fragment's SpecialEffectsController, named only as a constructor parameter by the recovered code.
package app.tasks;

public class EffectsController {
}
