function [pass, drop] = predictLeaktest(t, p, testTime, maxDrop)
%PREDICTLEAKTEST Predict a pressure decay leak test's result from its first samples.
%   [PASS, DROP] = PREDICTLEAKTEST(T, P, TESTTIME, MAXDROP) fits a least-squares line to the pressures
%   P read at the times T. DROP is minus its slope times TESTTIME; PASS is DROP <= MAXDROP.
c = polyfit(t, p, 1);
drop = -c(1) * testTime;
pass = drop <= maxDrop;
end
