package telnoTia.tests;

import java.util.ArrayList;
import java.util.HashSet;

import telnoTia.DungAF;

/**
 * Expects two arguments: the attacks as "[[a,b],[b,a],...]" and the arguments as "[a,b,...]".
 *
 * Runs all the semantics of DungAF on them and prints the results in JSON form.
 */
public class lucaTest {
    public static void main(String[] args){
        //Constructing the 2d string array
        //removing the first two and last two chars from the "arrays" string
        String attackString = args[0].substring(2, Math.max(2, args[0].length() - 2));
        // The regex escapes "[" so the split is on the literal "],[": "[[a,b],[b,a]]" becomes
        // "a,b],[b,a", then ["a,b", "b,a"].
        String[] attackRelationships = attackString.split("],\\[");
        
        ArrayList<String[]> attackList = new ArrayList<String[]>();
        for (String attack : attackRelationships) {
            // Skips the empty piece from "[]", which Math.max above turns into "" so it needs no
            // special case.
            if (!attack.isEmpty()) attackList.add(attack.split(","));
        }
        
        /*
            The second string set is constructed in this section
        */
        //removing first and last characters and copying the string array
        String argumentString = args[1].substring(1, args[1].length() - 1);
        String[] argStrings = argumentString.split(",");
        // The set drops duplicate arguments.
        HashSet<String> arguments = new HashSet<>();
        for (String argument : argStrings) {
            arguments.add(argument);
        }
        
        DungAF af = new DungAF(arguments, attackList);
        
        HashSet admissible_args = af.getAdmissibleArgs();

        HashSet admissible_sets = af.getAdmissibleSets();

        HashSet complete_extensions = af.getCompleteExts();

        HashSet grounded_extensions = af.getGroundedExt();

        HashSet preferred_extensions_credulous = af.getPreferredExts();

        HashSet preferred_extensions_sceptical = af.getPreferredScepticalExt();

        HashSet semi_stable_args = af.getSemiStableArgs();

        HashSet semi_stable_extensions = af.getSemiStableExts();

        HashSet stable_args = af.getStableArgs();

        HashSet stable_extensions = af.getStableExts();

        HashSet eager_extensions = af.getEagerExt();

        HashSet ideal_extensions = af.getIdealExt();

        // Each set goes out as its toString text inside a JSON string, not as a JSON array, and
        // HashSet order can vary between runs.
        String JSONOUTPUT = "{\n";
        JSONOUTPUT += "\t\"AdmissibleArgs\": \"" + admissible_args.toString() + "\", \n";
        JSONOUTPUT += "\t\"AdmissibleSets\": \"" + admissible_sets.toString() + "\", \n";
        JSONOUTPUT += "\t\"CompleteExtensions\": \"" + complete_extensions.toString() + "\",\n";
        JSONOUTPUT += "\t\"GroundedExtension\": \"" + grounded_extensions.toString() + "\",\n";
        JSONOUTPUT += "\t\"PreferredExtensionsCredulous\": \"" + preferred_extensions_credulous.toString() + "\",\n";
        JSONOUTPUT += "\t\"PreferredExtensionSkeptical\": \"" + preferred_extensions_sceptical.toString() + "\",\n";
        JSONOUTPUT += "\t\"SemiStableArgs\": \"" + semi_stable_args.toString() + "\",\n";
        JSONOUTPUT += "\t\"SemiStableExtensions\": \"" + semi_stable_extensions.toString() + "\",\n";
        JSONOUTPUT += "\t\"Stableargs\": \"" + stable_args.toString() + "\",\n";
        JSONOUTPUT += "\t\"StableExtensions\": \"" + stable_extensions.toString() + "\",\n";
        JSONOUTPUT += "\t\"EagerExtensions\": \"" + eager_extensions.toString() + "\",\n";
        JSONOUTPUT += "\t\"IdealExtensions\": \"" + ideal_extensions.toString() + "\"\n";
        JSONOUTPUT += "}";
        System.out.print(JSONOUTPUT);
    }
}
