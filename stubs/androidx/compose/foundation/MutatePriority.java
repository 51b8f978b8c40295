// Stand-in for Compose's MutatePriority.
package androidx.compose.foundation;

public enum MutatePriority { Default, UserInput, PreventUserInput }
